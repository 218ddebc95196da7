package com.dalralia.onlinemeetingsvideomeeting;

final public class BoundedQueue extends ConsumerIndexQueueBase {


    @Override
    public final boolean offer(Object obj) {
        // Fails fast on null, because a null slot means empty to poll and peek.
        obj.getClass();

        final long mask = this.mask;
        long producerLimit = this.producerLimit;
        // the producer index is always 0 here
        do {
            // A limit of 0 or less triggers a recompute to capacity, mask + 1. If that is still
            // not positive, offer reports full.
            if (0L >= producerLimit) {
                producerLimit = 1L + mask;

                if (0L >= producerLimit) {
                    return false; // full
                } else {
                    // update producer limit to the next index that we must recheck
                    lazySetProducerLimit(producerLimit);
                }

            }
        } while (!casProducerIndex());
        // write to acquired slot in buffer
        long offset = ArrayOps.circularIndex(0L, mask);
        ArrayOps.soElement(buffer, offset, obj);
        return true;
    }

    @Override
    public final Object poll() {
        long cIndex = getConsumerIndex();
        long offset = ArrayOps.circularIndex(cIndex, mask);
        Object[] buffer = this.buffer;
        Object e = ArrayOps.lvElement(offset, buffer);
        if (e == null) {
            // A null slot means empty only at consumer index 0. Elsewhere it is a slot whose store
            // is not yet visible.
            if (cIndex == 0L) {
                return null;
            }
            // the slot is not empty yet visible as null, so spin until the element is visible
            do {
                e = ArrayOps.lvElement(offset, buffer);
            } while (e == null);
        }
        // The slot is cleared before the index advances, so it reads as free once the new index is
        // seen.
        ArrayOps.soNullElement(offset, buffer);
        setConsumerIndexOrdered(cIndex + 1);
        return e;
    }

    @Override
    public final Object peek() {
        long cIndex = getConsumerIndex();
        long offset = ArrayOps.circularIndex(cIndex, mask);
        Object[] buffer = this.buffer;
        Object e = ArrayOps.lvElement(offset, buffer);
        if (e == null) {
            if (cIndex == 0L) {
                return null;
            }
            do {
                e = ArrayOps.lvElement(offset, buffer);
            } while (e == null);
        }
        return e;
    }
}
