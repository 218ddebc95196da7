/*
 * Runs coroutine blocks by posting them to an Android Handler, as a dispatcher that also
 * implements Delay. Each instance is paired with an immediate variant that shares its handler and
 * name, and that variant skips dispatch when the caller is already on the handler's looper. When
 * the handler rejects a post, the context's job is cancelled and the block goes to the default
 * dispatcher, so it still runs. Equality and hashing follow handler identity, and toString gives
 * the main dispatcher and its immediate variant special labels.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CancellationException;

public final class HandlerDispatcher extends CoroutineDispatcher implements Delay {

    private volatile HandlerDispatcher cachedImmediate;

    public final boolean immediate;
    public final String name;
    public final Handler handler;
    public final HandlerDispatcher immediateDispatcher;

    public HandlerDispatcher(Handler handler, String name, boolean immediate) {
        this.handler = handler;
        this.name = name;
        this.immediate = immediate;
        // An immediate instance is its own immediate variant, so building a non-immediate one
        // creates exactly one extra instance and the recursion stops there.
        cachedImmediate = immediate ? this : null;
        this.immediateDispatcher = cachedImmediate == null ?
                (cachedImmediate = new HandlerDispatcher(handler, name, true)) : cachedImmediate;
    }

    public HandlerDispatcher(Handler handler) {
        this(handler, null, false);
    }

    @Override
    public final void dispatch(final ContextChain context, final Runnable block) {
        // Handler.post returns false when the message cannot be queued, typically because the
        // looper is exiting.
        if (! handler.post(block)) {
            CoroutineJobs.cancel(
                    context,
                    new CancellationException(
                            "The task was rejected, the handler underlying the dispatcher '"
                                    + this
                                    + "' was closed"
                    )
            );
            Dispatchers.defaultDispatcher.dispatch(
                    context,
                    block
            );
        }
    }

    @Override
    public final boolean isDispatchNeeded() {
        // A non-immediate dispatcher always asks for dispatch; an immediate one asks only when the
        // current thread's looper is not the handler's.
        return ! immediate || ! LooperUtils.isSameLooper(Looper.myLooper(), handler.getLooper());
    }

    @Override
    public final boolean equals(Object other) {
        // Name and the immediate flag are ignored, so a dispatcher equals its immediate sibling;
        // hashCode uses the same handler identity to stay consistent.
        return other instanceof HandlerDispatcher && ((HandlerDispatcher) other).handler == handler;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(handler);
    }

    @Override
    public final String toString() {
        CoroutineDispatcher mainDispatcher = MainDispatcherHolder.mainDispatcher;
        String stringRepresentation = null;
        if (this == mainDispatcher) {
            stringRepresentation = "Dispatchers.Main";
        }
        else {
            HandlerDispatcher mainImmediate = null;
            try {
                mainImmediate = ((HandlerDispatcher) mainDispatcher).immediateDispatcher;
            } catch (UnsupportedOperationException e) {
                // main dispatcher has no immediate variant
            }
            if (this == mainImmediate) {
                stringRepresentation = "Dispatchers.Main.immediate";
            }
        }
        if (stringRepresentation == null) {
            // Without a special label, the name or else the handler's string is used; for example,
            // name "ui" with immediate set gives "ui.immediate".
            stringRepresentation = name != null ? name : handler.toString();
            if (immediate) {
                stringRepresentation =
                        MessageFormatter.concatStrings(stringRepresentation, ".immediate");
            }
        }
        return stringRepresentation;
    }

}
