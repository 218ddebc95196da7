package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Told when a running animation must stop at once; it jumps to its end state.
 */
public interface CancelListener {
    void endAnimation();
}
