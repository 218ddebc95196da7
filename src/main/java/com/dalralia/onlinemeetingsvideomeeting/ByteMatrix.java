package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A width x height grid of bytes (-1 empty, 0 light, 1 dark), addressed as (x, y).
 */
public final class ByteMatrix {
    public final int width;
    public final int height;
    public final byte[][] bytes;

    public ByteMatrix(int width, int height) {
        this.width = width;
        this.height = height;
        this.bytes = new byte[height][width];
    }

    public byte get(int x, int y) {
        return bytes[y][x];
    }

    public void set(int x, int y, int value) {
        bytes[y][x] = (byte) value;
    }

    public void set(int x, int y, boolean value) {
        bytes[y][x] = (byte) (value ? 1 : 0);
    }
}
