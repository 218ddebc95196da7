/*
 * Keeps a queue's consumer index and reads and writes it through UnsafeAccess at the field's
 * offset.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class ConsumerIndexQueueBase extends ProducerLimitPadding {
    /**
     * The offset of the consumer index field
     */
    public static final long CONSUMER_INDEX_OFFSET =
            UnsafeAccess.fieldOffset(ConsumerIndexQueueBase.class, "consumerIndex");

    public volatile long consumerIndex;


    public final long getConsumerIndex() {
        return UnsafeAccess.UNSAFE.getLong(this, CONSUMER_INDEX_OFFSET);
    }

    /**
     * An ordered (lazy) store: it is not a full volatile write, so other threads may see the new
     * index a little later.
     */
    public final void setConsumerIndexOrdered(long l) {
        UnsafeAccess.UNSAFE.putOrderedLong(this, CONSUMER_INDEX_OFFSET, l);
    }
}
