/*
 * Immutable position, length and kind triple, with EMPTY as the all-zero span. toString prints the
 * position and length only for kind 0 and falls back to Object's default form for every other
 * kind.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class Span {
    public static final Span EMPTY = new Span(0, 0, 0);
    public final int position;
    public final int length;
    public final int kind;

    public Span(int position, int length, int kind) {
        this.kind = kind;
        this.position = position;
        this.length = length;
    }


    @Override
    public String toString() {
        switch (kind) {
            default:
                return super.toString();
            case 0:
                return Span.class.getSimpleName() + "[position = " + this.position + ", length = " + this.length + "]";
        }
    }
}
