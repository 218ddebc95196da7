package com.dalralia.onlinemeetingsvideomeeting;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * The buffers one writer works with: writeBuffer is the encoding buffer it holds now, taken from
 * and given back to bufferPool.
 */
public final class IoBufferContext {
    public final BufferPool bufferPool;
    public byte[] writeBuffer;

    public IoBufferContext(BufferPool bufferPool) {
        this.bufferPool = bufferPool;
    }

    /** A context may hold one write buffer at a time. */
    public static void verifyNotAllocated(byte[] buffer) {
        if (buffer != null) {
            throw new IllegalStateException("Trying to call same allocXxx() method second time");
        }
    }

    /** Byte buffers kept for reuse, one slot per buffer use (1: write encoding). */
    public static final class BufferPool {
        private static final int[] BUFFER_SIZES = {8000, 8000, 2000, 2000};

        public final AtomicReferenceArray<byte[]> buffers = new AtomicReferenceArray<>(BUFFER_SIZES.length);

        /** Takes the slot's kept buffer, or makes a new one of the slot's size. */
        public byte[] allocateBuffer(int index) {
            byte[] buffer = buffers.getAndSet(index, null);
            return buffer != null ? buffer : new byte[BUFFER_SIZES[index]];
        }
    }
}
