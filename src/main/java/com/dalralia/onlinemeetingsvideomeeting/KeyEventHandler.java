package com.dalralia.onlinemeetingsvideomeeting;

import android.view.KeyEvent;

/**
 * Single-method handler that takes a KeyEvent and returns a boolean.
 */
public interface KeyEventHandler
{
    /**
     * @param event The key event to process
     */
    boolean handleKeyEvent(KeyEvent event);

}
