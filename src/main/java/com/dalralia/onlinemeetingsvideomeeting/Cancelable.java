package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Something registered that can be taken back once.
 */
public interface Cancelable {
    void cancel();
}
