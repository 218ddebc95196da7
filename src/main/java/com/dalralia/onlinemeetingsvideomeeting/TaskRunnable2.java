/*
 * Runnable whose kind picks one of two billing tasks. Kind 0 is a timeout check: if the Future is
 * still running it is cancelled with interruption, a warning is logged, and the optional Runnable
 * runs. Any other kind passes an event from BillingEventFactory.create(24, 3, result) to the
 * client's OooO method and then gives the same error result to the callback.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.gms.internal.play_billing.zzb;

import java.util.concurrent.Future;

public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object callback;

    public TaskRunnable2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.callback = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Future future = (Future) this.target;
                Object obj = this.callback;
                // A finished or already cancelled task is left alone, and the callback does not
                // run.
                if (future.isDone() || future.isCancelled()) {
                    return;
                }
                // The argument true interrupts the worker thread if it is running.
                future.cancel(true);
                zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
                Runnable runnable = (Runnable) obj;
                if (runnable != null) {
                    runnable.run();
                }
                return;
            default:
                BillingClientImpl billingClientImpl = (BillingClientImpl) this.target;
                billingClientImpl.getClass();
                BillingResult result = BillingResultConstants.ERROR_RESULT;
                billingClientImpl.OooO(BillingEventFactory.create(24, 3, result));
                ((com.facebook.login.OooOO0o) this.callback).OooO0Oo(result);
                return;
        }
    }
}
