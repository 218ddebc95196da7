package com.dalralia.onlinemeetingsvideomeeting;

public abstract class ProducerIndexField extends RingBuffer {

    // Unsafe field offset used for the CAS on the producer index
    public static final long producerIndexOffset = UnsafeAccess.fieldOffset(ProducerIndexField.class,
            "producerIndex");

    public volatile long producerIndex;


    /**
     * Succeeds only while the index is still 0 and sets it to 1; otherwise returns false.
     */
    public final boolean casProducerIndex() {

        return UnsafeAccess.UNSAFE.compareAndSwapLong(this, producerIndexOffset, 0, 1);
    }

}
