/*
 * Models a one-shot boolean outcome that starts pending, is settled once to success or failure,
 * and runs callbacks at that point. One lock guards both the result and the listener list.
 * Settling runs the queued listeners while holding that lock. addListener runs a callback at once,
 * on the caller's thread, if the outcome is already settled.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class Deferred {
    /**
     * Both shared instances are settled in the static block, so any listener added to them runs
     * immediately.
     */
    public static final Deferred FAILED;
    public static final Deferred SUCCEEDED;
    /**
     * Null while pending; the first call to succeed or fail fixes it, and later calls of either
     * kind are ignored.
     */
    public Boolean result = null;
    public final ArrayList listeners = new ArrayList();
    public final Object lock = new Object();

    static {
        Deferred deferred = new Deferred();
        deferred.succeed();
        SUCCEEDED = deferred;
        Deferred deferred2 = new Deferred();
        deferred2.fail();
        FAILED = deferred2;
    }

    /**
     * An empty list returns the shared SUCCEEDED instance. Otherwise each input gets a listener
     * that shares a counter starting at the list size, a flag and the new combined deferred, which
     * is returned still pending.
     */
    public static Deferred allOf(ArrayList arrayList) {
        if (arrayList.isEmpty()) return SUCCEEDED;
        Deferred deferred = new Deferred();
        AtomicInteger atomicInteger = new AtomicInteger(arrayList.size());
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Deferred deferred2 = (Deferred) it.next();
            deferred2.addListener(new MultiTaskRunnable(deferred2, atomicBoolean, atomicInteger, deferred));
        }
        return deferred;
    }

    public final void fail() {
        synchronized (this.lock) {
            if (this.result == null) {
                this.result = Boolean.FALSE;
                Iterator it = this.listeners.iterator();
                while (it.hasNext()) {
                    ((Runnable) it.next()).run();
                }
            }
        }
    }

    /**
     * Returns false both while pending and after failure, so it cannot tell those two states
     * apart.
     */
    public final boolean isSuccessful() {
        synchronized (this.lock) {
            Boolean bool = this.result;
            return bool != null && bool.booleanValue();
        }
    }

    // Blocks until a result is set or the timeout elapses
    public final void awaitResult(long timeout, TimeUnit unit) {
        boolean done;
        synchronized (this.lock) {
            done = this.result != null;
        }
        if (done) {
            return;
        }
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // If the result was set after the check above, addListener runs this listener right away
        // instead of queueing it.
        addListener(new com.facebook.OooO0o0(countDownLatch, 9));
        try {
            countDownLatch.await(timeout, unit);
        } catch (InterruptedException unused) {
            Thread.currentThread().interrupt();
        }
    }

    public final void addListener(Runnable runnable) {
        boolean z;
        synchronized (this.lock) {
            if (this.result != null) {
                z = true;
            } else {
                this.listeners.add(runnable);
                z = false;
            }
        }
        if (z) {
            runnable.run();
        }
    }

    public final void succeed() {
        synchronized (this.lock) {
            if (this.result == null) {
                this.result = Boolean.TRUE;
                Iterator it = this.listeners.iterator();
                while (it.hasNext()) {
                    ((Runnable) it.next()).run();
                }
            }
        }
    }
}
