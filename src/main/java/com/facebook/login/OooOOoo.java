package com.facebook.login;

import android.content.Intent;

import com.dalralia.onlinemeetingsvideomeeting.ConcurrentRegistry;
import com.dalralia.onlinemeetingsvideomeeting.ConsentCallback;
import com.dalralia.onlinemeetingsvideomeeting.ProducerDataSource;
import com.dalralia.onlinemeetingsvideomeeting.WakeLockHolder;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import io.github.garvitia.mediasoup.Producer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Listener chosen by kind; OooOOOO holds the object it works for.
 * 9: consent info update failed; the consent callback (OooOOOO) goes on without a form, as after
 *    a dismissed form.
 * 15: a model file was downloaded (OooO00o); the tasks waiting for it (OooOOOO, a list of
 *     Runnables) run.
 * 18: a producer (OooOOOO) was added; delivered to the meeting store, it registers the producer's
 *     stats source under the producer id (OooO0OO).
 * 28: a wakeful message intent (OooOOOO) was handled; its wake lock reference is released.
 */
public final class OooOOoo implements OnCompleteListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    private static final String WAKEFUL_EXTRA = "com.google.firebase.iid.WakeLockHolder.wakefulintent";

    public final Object OooOOOO;
    public final int kind;

    public OooOOoo(Object target, int kind) {
        this.OooOOOO = target;
        this.kind = kind;
    }

    /**
     * Kind 15: the model file is in place.
     */
    public void OooO00o(File file) {
        if (kind != 15) {
            return;
        }
        for (Object task : new ArrayList<>((List<?>) OooOOOO)) {
            if (task instanceof Runnable) {
                ((Runnable) task).run();
            }
        }
    }

    /**
     * Kind 18: registers a stats source for the producer in the store's registry; a producer that
     * could not be made (null) adds nothing.
     */
    public void OooO0OO(Object registry) {
        if (kind != 18 || OooOOOO == null) {
            return;
        }
        ProducerDataSource source = new ProducerDataSource();
        source.producer = (Producer) OooOOOO;
        ((ConcurrentRegistry) registry).map.put(source.producer.getId(), source);
    }

    @Override
    public void onComplete(Task task) {
        if (kind != 28) {
            return;
        }
        Intent intent = (Intent) OooOOOO;
        synchronized (WakeLockHolder.lock) {
            if (WakeLockHolder.wakeLock != null && intent.getBooleanExtra(WAKEFUL_EXTRA, false)) {
                intent.putExtra(WAKEFUL_EXTRA, false);
                WakeLockHolder.wakeLock.release();
            }
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        if (kind == 9) {
            ((ConsentCallback) OooOOOO).refreshConsentState();
        }
    }
}
