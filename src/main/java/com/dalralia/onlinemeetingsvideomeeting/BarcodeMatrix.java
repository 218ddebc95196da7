/*
 * Stores the grid row by row in one flat boolean array; set only turns modules black, never back
 * to white.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A black-and-white module grid; true is a black module.
 */
public final class BarcodeMatrix {
    public final int width;
    public final int height;
    private final boolean[] bits;

    public BarcodeMatrix(int width, int height) {
        this.width = width;
        this.height = height;
        this.bits = new boolean[width * height];
    }

    public boolean get(int x, int y) {
        // Row-major index: with width 3, x=2, y=1 reads bits[5].
        return bits[y * width + x];
    }

    public void set(int x, int y) {
        bits[y * width + x] = true;
    }
}
