package com.dalralia.onlinemeetingsvideomeeting;

/**
 * State of a Data Matrix text encoding run: the input, the read position, the codewords written
 * so far, the encodation state the encoders switch to, and the smallest symbol (window) the
 * codewords fit in.
 */
public final class MessageBuffer {
    // Data capacities of the square Data Matrix symbols, smallest first.
    private static final int[] SYMBOL_CAPACITIES = {3, 5, 8, 12, 18, 22, 30, 36, 44, 62, 86, 114, 144, 174, 204, 280, 368, 456, 576, 696, 816, 1050, 1304, 1558};

    public final String input;
    public final StringBuilder output;
    public int position;
    public int state;
    /** Trailing input chars left out of the encoding (none unless set). */
    public int skipAtEnd;
    public Window window;

    public MessageBuffer(String input) {
        this.input = input;
        this.output = new StringBuilder(input.length());
    }

    public boolean hasMoreInput() {
        return position < input.length();
    }

    public char readChar() {
        return input.charAt(position);
    }

    public void writeChar(char codeword) {
        output.append(codeword);
    }

    /**
     * Picks the smallest symbol holding count codewords, unless the current one already does.
     * More than the largest symbol holds throws IllegalArgumentException.
     */
    public void ensureCapacity(int count) {
        if (window != null && count <= window.capacity) {
            return;
        }
        for (int capacity : SYMBOL_CAPACITIES) {
            if (capacity >= count) {
                window = new Window(capacity);
                return;
            }
        }
        throw new IllegalArgumentException("Can't find a symbol arrangement that matches the message. Data codewords: " + count);
    }

    /** A symbol size: how many data codewords it holds. */
    public static final class Window {
        public final int capacity;

        public Window(int capacity) {
            this.capacity = capacity;
        }
    }
}
