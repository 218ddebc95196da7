package com.dalralia.onlinemeetingsvideomeeting;

import android.os.OutcomeReceiver;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Callable;

/**
 * Asks the platform measurement manager for the Measurement API status (an Integer) and waits
 * for the answer; a failure is thrown from call.
 */
public final class GetStatusBlock implements Callable<Object> {
    public final MeasurementApiWrapper owner;
    public final Object continuation;

    public GetStatusBlock(MeasurementApiWrapper owner, Object continuation) {
        this.owner = owner;
        this.continuation = continuation;
    }

    @Override
    public Object call() throws Exception {
        SettableFuture<Object> result = SettableFuture.create();
        owner.delegate.measurementManager.getMeasurementApiStatus(Runnable::run, outcomeOf(result));
        return result.get();
    }

    /** Completes the future with the receiver's result or error. */
    static <T> OutcomeReceiver<T, Exception> outcomeOf(SettableFuture<Object> result) {
        return new OutcomeReceiver<T, Exception>() {
            @Override
            public void onResult(T value) {
                result.set(value);
            }

            @Override
            public void onError(Exception error) {
                result.setException(error);
            }
        };
    }
}
