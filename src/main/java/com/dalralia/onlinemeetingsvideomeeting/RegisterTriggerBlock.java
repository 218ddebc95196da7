/*
 * Runs one attribution-trigger registration as a blocking Callable: call hands the uri to the
 * measurement manager and then waits on a future that the outcome callback settles.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.net.Uri;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Callable;

/**
 * Registers an attribution trigger uri with the platform measurement manager and waits until it
 * is done.
 */
public final class RegisterTriggerBlock implements Callable<Object> {
    public final MeasurementApiWrapper owner;
    public final Uri uri;
    public final Object continuation;

    public RegisterTriggerBlock(MeasurementApiWrapper owner, Uri uri, Object continuation) {
        this.owner = owner;
        this.uri = uri;
        this.continuation = continuation;
    }

    @Override
    public Object call() throws Exception {
        SettableFuture<Object> result = SettableFuture.create();
        // Runnable::run makes the manager run the outcome callback directly on whatever thread
        // reports it, and that callback completes result.
        owner.delegate.measurementManager.registerTrigger(uri, Runnable::run, GetStatusBlock.outcomeOf(result));
        // get blocks until the outcome arrives; if the future was set with an exception, get
        // throws ExecutionException.
        return result.get();
    }
}
