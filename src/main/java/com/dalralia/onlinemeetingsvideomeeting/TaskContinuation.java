package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

/**
 * Three roles, chosen by constructor. Kind 0 continues a realtime config check once both
 * listener tasks are done. Kind 1 is a suspended coroutine waiting for a task: resumeWith and
 * cancel wake it. Kind 2 is a single-value source: run computes the value for an observer.
 */
public final class TaskContinuation implements Continuation {
    public final int kind;
    public final Object owner;
    public final Task first;
    public final Task second;

    public TaskContinuation(ConfigUpdateTask owner, Task customListenersTask, Task realtimeListenersTask, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = customListenersTask;
        this.second = realtimeListenersTask;
    }

    public TaskContinuation(kotlin.coroutines.Continuation<Object> waiter) {
        this.kind = 1;
        this.owner = waiter;
        this.first = null;
        this.second = null;
    }

    public TaskContinuation(Callable<?> source) {
        this.kind = 2;
        this.owner = source;
        this.first = null;
        this.second = null;
    }

    /**
     * A failed listener task fails the result with its exception (custom listeners checked
     * first); otherwise the result is the custom listeners' result.
     */
    @Override
    public Object then(Task task) {
        if (!first.isSuccessful()) {
            return Tasks.forException(first.getException());
        }
        if (!second.isSuccessful()) {
            return Tasks.forException(second.getException());
        }
        return Tasks.forResult(first.getResult());
    }

    /** Resumes the waiting coroutine with a value or with AnimatorEndAdapter.failure(...). */
    @SuppressWarnings("unchecked")
    public void resumeWith(Object result) {
        ((kotlin.coroutines.Continuation<Object>) owner).resumeWith(result);
    }

    /** Resumes the waiting coroutine with a CancellationException (the cause, when given). */
    public void cancel(Throwable cause) {
        CancellationException cancelled = new CancellationException("Task was cancelled");
        if (cause != null) {
            cancelled.initCause(cause);
        }
        resumeWith(AnimatorEndAdapter.failure(cancelled));
    }

    /** Computes the value and hands it to the observer; a failure goes to onError. */
    public void run(CallbackObserver observer) {
        Object value;
        try {
            value = ((Callable<?>) owner).call();
        } catch (Throwable e) {
            observer.onError(e);
            return;
        }
        if (!observer.isDisposed()) {
            ((SubscriberCallback) observer.observer).onNext(value);
        }
    }
}
