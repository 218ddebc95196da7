package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Pool that keeps one released byte buffer so a later reader can reuse it.
 */
public final class BufferRecycler {
    private byte[] pooledBuffer;

    /** Hands a buffer back to the pool; the larger of the pooled and the returned one is kept. */
    public final synchronized void recycle(byte[] buffer) {
        if (pooledBuffer == null || buffer.length > pooledBuffer.length) {
            pooledBuffer = buffer;
        }
    }
}
