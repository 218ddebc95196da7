package com.dalralia.onlinemeetingsvideomeeting;

import android.net.Uri;
import android.view.InputEvent;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Callable;

/**
 * Registers an attribution source (uri, with the input event that led to it or null) with the
 * platform measurement manager and waits until it is done.
 */
public final class RegisterSourceBlock implements Callable<Object> {
    public final MeasurementApiWrapper owner;
    public final Uri uri;
    public final InputEvent inputEvent;
    public final Object continuation;

    public RegisterSourceBlock(MeasurementApiWrapper owner, Uri uri, InputEvent inputEvent, Object continuation) {
        this.owner = owner;
        this.uri = uri;
        this.inputEvent = inputEvent;
        this.continuation = continuation;
    }

    @Override
    public Object call() throws Exception {
        SettableFuture<Object> result = SettableFuture.create();
        owner.delegate.measurementManager.registerSource(uri, inputEvent, Runnable::run, GetStatusBlock.outcomeOf(result));
        return result.get();
    }
}
