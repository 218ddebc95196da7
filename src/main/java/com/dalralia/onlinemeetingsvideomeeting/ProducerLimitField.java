package com.dalralia.onlinemeetingsvideomeeting;

public abstract class ProducerLimitField extends ProducerIndexPadding {
    /**
     * Unsafe field offset of producerLimit.
     */
    public static final long producerLimitOffset = UnsafeHolder.fieldOffset(ProducerLimitField.class,
            "producerLimit");

    public volatile long producerLimit;

    /**
     * Ordered store: cheaper than a volatile write, but other threads may see the new limit later.
     */
    public final void lazySetProducerLimit(long limit) {
        UnsafeHolder.unsafe.putOrderedLong(this, producerLimitOffset, limit);
    }

}
