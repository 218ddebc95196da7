/*
 * Adds a volatile producerLimit to the queue hierarchy. lazySetProducerLimit writes it with an
 * ordered store that stays after earlier writes but may reach other threads later than a volatile
 * write.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class ProducerLimitField extends ProducerIndexPadding {
    /**
     * Unsafe field offset of producerLimit.
     */
    public static final long producerLimitOffset = UnsafeAccess.fieldOffset(ProducerLimitField.class,
            "producerLimit");

    public volatile long producerLimit;

    public final void lazySetProducerLimit(long limit) {
        UnsafeAccess.UNSAFE.putOrderedLong(this, producerLimitOffset, limit);
    }

}
