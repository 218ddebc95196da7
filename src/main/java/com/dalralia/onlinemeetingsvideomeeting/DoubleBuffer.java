package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a primitive array of unknown final length in chunks. The kind picks the element type:
 * 0 boolean, 1 byte, 2 double, 3 float, 4 int, 5 long, 6 short.
 */
public final class DoubleBuffer {
    private static final Class<?>[] ELEMENT_TYPES = {
        boolean.class, byte.class, double.class, float.class, int.class, long.class, short.class
    };
    private static final int INITIAL_CHUNK = 12;
    private static final int MAX_CHUNK = 1 << 18;

    public final Class<?> elementType;
    private final List<Object> chunks = new ArrayList<>();
    /** Number of elements held in completed chunks. */
    public int bufferedSize;

    public DoubleBuffer(int kind) {
        this.elementType = ELEMENT_TYPES[kind];
    }

    /** Drops earlier content and returns the first chunk to fill. */
    public Object resetAndStart() {
        chunks.clear();
        bufferedSize = 0;
        return Array.newInstance(elementType, INITIAL_CHUNK);
    }

    /** Keeps a full chunk and returns a bigger empty one to fill next. */
    public Object appendCompletedChunk(int filled, Object chunk) {
        chunks.add(chunk);
        bufferedSize += filled;
        int next = filled < 16384 ? filled + filled : filled + (filled >> 2);
        return Array.newInstance(elementType, Math.min(Math.max(next, INITIAL_CHUNK), MAX_CHUNK));
    }

    /** Joins the kept chunks and the first filled entries of the last one into the result. */
    public Object completeAndClearBuffer(int lastFilled, Object lastChunk) {
        int total = bufferedSize + lastFilled;
        Object result = Array.newInstance(elementType, total);
        int pos = 0;
        for (Object chunk : chunks) {
            int len = Array.getLength(chunk);
            System.arraycopy(chunk, 0, result, pos, len);
            pos += len;
        }
        System.arraycopy(lastChunk, 0, result, pos, lastFilled);
        chunks.clear();
        bufferedSize = 0;
        return result;
    }
}
