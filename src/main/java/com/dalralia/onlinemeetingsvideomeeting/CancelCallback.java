package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Told when a pending operation, such as a running fragment animation, is cancelled.
 */
public interface CancelCallback {
    void onCancel();
}
