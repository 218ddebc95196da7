package com.dalralia.onlinemeetingsvideomeeting;

public abstract class ProducerIndexField extends RingBuffer {

    // Unsafe field offset used for the CAS on the producer index
    public static final long producerIndexOffset = UnsafeAccess.fieldOffset(ProducerIndexField.class,
            "producerIndex");

    public volatile long producerIndex;


    /**
     * Succeeds only while the index is still expect and sets it to update; otherwise returns false.
     */
    public final boolean casProducerIndex(long expect, long update) {

        return UnsafeAccess.UNSAFE.compareAndSwapLong(this, producerIndexOffset, expect, update);
    }

}
