package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Binder;

/**
 * The binder ScreenShareService hands to clients; binding only keeps the service alive.
 */
public final class ScreenShareBinder extends Binder {
}
