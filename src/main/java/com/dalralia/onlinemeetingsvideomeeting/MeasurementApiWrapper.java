/*
 * Implements MeasurementApi over a MeasurementApiBase delegate. The status, source and trigger
 * operations each null-check their input first. Each then launches a block that holds this wrapper
 * in the scope from CallDialogs.scopeFor(SharedDefaults.DEFAULT_MODE). ErrorReporter.asFuture
 * turns the launched work into a ListenableWorkResult that the caller can wait on.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.net.Uri;
import android.view.InputEvent;

public final class MeasurementApiWrapper extends MeasurementApi {
    /**
     * Set once from MeasurementApi.obtain and never replaced.
     */
    public final MeasurementApiBase delegate;

    public MeasurementApiWrapper(MeasurementApiBase measurementApiBase) {
        this.delegate = measurementApiBase;
    }

    @Override
    public ListenableWorkResult getMeasurementApiStatus() {
        // Takes no input, so nothing is checked before launch.
        return ErrorReporter.asFuture(ErrorReporter.launchIn(CallDialogs.scopeFor(SharedDefaults.DEFAULT_MODE), new GetStatusBlock(this, null)));
    }

    @Override
    public ListenableWorkResult registerSource(Uri uri, InputEvent inputEvent) {
        // A null uri is rejected under the name attributionSource; inputEvent is passed through
        // without a check.
        Preconditions2.checkNotNullParameter(uri, "attributionSource");
        return ErrorReporter.asFuture(ErrorReporter.launchIn(CallDialogs.scopeFor(SharedDefaults.DEFAULT_MODE), new RegisterSourceBlock(this, uri, inputEvent, null)));
    }

    @Override
    public ListenableWorkResult registerTrigger(Uri uri) {
        // A null uri is rejected under the name trigger before any work is launched.
        Preconditions2.checkNotNullParameter(uri, "trigger");
        return ErrorReporter.asFuture(ErrorReporter.launchIn(CallDialogs.scopeFor(SharedDefaults.DEFAULT_MODE), new RegisterTriggerBlock(this, uri, null)));
    }

    public ListenableWorkResult registerWebSource(WebSourceRequest webSourceRequest) {
        Preconditions2.checkNotNullParameter(webSourceRequest, "request");
        throw null;
    }

    public ListenableWorkResult deleteRegistrations(BaseType baseType) {
        Preconditions2.checkNotNullParameter(baseType, "deletionRequest");
        throw null;
    }

    public ListenableWorkResult registerWebTrigger(EmptyBase emptyBase) {
        Preconditions2.checkNotNullParameter(emptyBase, "request");
        throw null;
    }

    public ListenableWorkResult registerWebSourceAsync(WebSourceAsyncRequest webSourceAsyncRequest) {
        Preconditions2.checkNotNullParameter(webSourceAsyncRequest, "request");
        throw null;
    }
}
