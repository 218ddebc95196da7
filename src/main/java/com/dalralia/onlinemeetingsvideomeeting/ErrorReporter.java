package com.dalralia.onlinemeetingsvideomeeting;

import android.util.Log;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Error reporting helpers. report rethrows errors the VM cannot recover from and lets the rest
 * be handled by the caller; build makes a crash report that save logs.
 */
public class ErrorReporter {

    /** Rethrows VirtualMachineError, ThreadDeath and LinkageError; other throwables pass. */
    public static void report(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

    public static Report build(Throwable error, ReportType type) {
        return new Report(error, type);
    }

    /** A crash report of one throwable. */
    public static final class Report {
        public final Throwable error;
        public final ReportType type;

        Report(Throwable error, ReportType type) {
            this.error = error;
            this.type = type;
        }

        public void save() {
            Log.e("ErrorReporter", String.valueOf(type), error);
        }
    }

    /** Starts block on the scope's executor; the returned future holds its result or failure. */
    public static ListenableFuture<Object> launchIn(Executor scope, Callable<Object> block) {
        ListenableFutureTask<Object> task = ListenableFutureTask.create(block);
        scope.execute(task);
        return task;
    }

    /** The launched work seen as a measurement call result. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ListenableWorkResult asFuture(ListenableFuture<Object> launched) {
        // Raw, because ListenableWorkResult extends the raw ListenableFuture.
        final class LaunchedResult extends ForwardingListenableFuture.SimpleForwardingListenableFuture
                implements ListenableWorkResult {
            LaunchedResult() {
                super(launched);
            }
        }
        return new LaunchedResult();
    }
}
