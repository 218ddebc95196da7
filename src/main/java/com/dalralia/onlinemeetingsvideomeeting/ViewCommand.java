package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

/**
 * An accessibility command run on a view; returns whether it was handled.
 */
public interface ViewCommand {
    boolean perform(View view, CommandArgs args);
}
