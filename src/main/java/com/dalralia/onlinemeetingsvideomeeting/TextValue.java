/*
 * Wraps a string so that two instances compare equal through Preconditions2.equal on their text
 * and print as that text.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class TextValue {

    public final String text;

    public TextValue(String str) {
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TextValue) && Preconditions2.equal(this.text, ((TextValue) obj).text);
    }

    @Override
    public final int hashCode() {
        // Calls text.hashCode directly, so text must be non-null here.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
