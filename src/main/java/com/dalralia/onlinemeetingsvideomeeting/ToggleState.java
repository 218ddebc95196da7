/*
 * Holds one mutable boolean flag, which starts as false.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ToggleState {
    public boolean enabled;
}
