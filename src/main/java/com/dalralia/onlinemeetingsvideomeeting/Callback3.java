/*
 * Single-action callback whose execute takes no arguments and returns nothing.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface Callback3 {
    void execute();
}
