package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A square symbol grid whose modules are drawn by flipping: swap(x, y) flips the module at
 * column x, row y.
 */
public final class MatrixSwapper extends SpanHandle {
    public MatrixSwapper(int size) {
        super(size, size);
    }

    public void swap(int x, int y) {
        int index = y * width + x;
        bits[index] = !bits[index];
    }
}
