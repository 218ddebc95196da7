/*
 * Mutable holder for a single string, null until a caller assigns it.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class TextHolder {
    public String text = null;

    public TextHolder() {
    }
}
