package com.dalralia.onlinemeetingsvideomeeting;

final public class BoundedQueue extends ConsumerIndexQueueBase {


    @Override
    public final boolean offer(Object obj) {
        // Fails fast on null, because a null slot means empty to poll and peek.
        obj.getClass();

        final long mask = this.mask;
        long producerLimit = this.producerLimit;
        long pIndex;
        do {
            pIndex = producerIndex;
            // A producer index at the limit triggers a recompute from the consumer index, one
            // capacity (mask + 1) ahead of it. If the index is still at that limit, offer reports
            // full.
            if (pIndex >= producerLimit) {
                producerLimit = getConsumerIndex() + 1L + mask;

                if (pIndex >= producerLimit) {
                    return false; // full
                } else {
                    // update producer limit to the next index that we must recheck
                    lazySetProducerLimit(producerLimit);
                }

            }
        } while (!casProducerIndex(pIndex, pIndex + 1));
        // write to acquired slot in buffer
        long offset = ArrayOps.circularIndex(pIndex, mask);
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
            // A null slot means empty only where the consumer index has reached the producer
            // index. Elsewhere it is a slot whose store is not yet visible.
            if (cIndex == producerIndex) {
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
            if (cIndex == producerIndex) {
                return null;
            }
            do {
                e = ArrayOps.lvElement(offset, buffer);
            } while (e == null);
        }
        return e;
    }
}
