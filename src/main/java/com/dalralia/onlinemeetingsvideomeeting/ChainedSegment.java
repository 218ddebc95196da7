package com.dalralia.onlinemeetingsvideomeeting;

/**
 * One token of an encoded bit sequence, linked to the token before it; the chain is written out
 * from the first token on.
 */
public abstract class ChainedSegment {
    public final ChainedSegment previous;

    public ChainedSegment(ChainedSegment previous) {
        this.previous = previous;
    }

    /** Appends this token's bits to writer; bytes is the message being encoded. */
    public abstract void writeTo(BitWriter writer, byte[] bytes);
}
