package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Intent;

/**
 * Handles an intent once the work it waited for is done.
 */
public interface IntentHandler {
    void handleIntent(Intent intent);
}
