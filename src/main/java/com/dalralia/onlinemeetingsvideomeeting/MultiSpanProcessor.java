/*
 * Combines several SpanProcessors into one. The constructor sorts them into a list for start
 * events and a list for end events, by what each reports from isStartRequired and isEndRequired,
 * so a processor may be in both lists, in one or in neither. Flush and shutdown go to the whole
 * original list. The composite's own isStartRequired and isEndRequired return true when the
 * matching list is non-empty.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiSpanProcessor implements SpanProcessor {

    public final AtomicBoolean isShutdown = new AtomicBoolean(false);
    public final ArrayList<SpanProcessor> spanProcessorsStart;
    public final ArrayList<SpanProcessor> spanProcessorsEnd;
    public final ArrayList<SpanProcessor> spanProcessorsAll;

    public MultiSpanProcessor(ArrayList<SpanProcessor> spanProcessorList) {

        this.spanProcessorsAll = spanProcessorList;
        // Both lists are sized to the full input, since at most every processor lands in each.
        this.spanProcessorsStart = new ArrayList<>(spanProcessorList.size());
        this.spanProcessorsEnd = new ArrayList<>(spanProcessorList.size());

        for (SpanProcessor spanProcessor : spanProcessorList) {
            if (spanProcessor.isStartRequired()) {
                spanProcessorsStart.add(spanProcessor);
            }
            if (spanProcessor.isEndRequired()) {
                spanProcessorsEnd.add(spanProcessor);
            }
        }
    }


    @Override
    public final Deferred forceFlush() {
        ArrayList<Deferred> futures = new ArrayList<>(spanProcessorsAll.size());
        for (SpanProcessor spanProcessor : spanProcessorsAll) {
            futures.add(spanProcessor.forceFlush());
        }
        return Deferred.allOf(futures);
    }

    @Override
    public final boolean isStartRequired() {
        return !spanProcessorsStart.isEmpty();
    }


    @Override
    public final void onStart(ReadableSpan span) {
        for (SpanProcessor spanProcessor : spanProcessorsStart) {
            spanProcessor.onStart(span);
        }
    }

    /**
     * The lists are built once, so a processor that returned false from isEndRequired at
     * construction is never called here, even if its answer later changes.
     */
    @Override
    public final void onEnd(ScopeHandle scope, ReadableSpan span) {
        for (SpanProcessor spanProcessor : spanProcessorsEnd) {
            spanProcessor.onEnd(scope, span);
        }
    }

    @Override
    public final boolean isEndRequired() {

        return !spanProcessorsEnd.isEmpty();
    }

    @Override
    public final Deferred shutdown() {

        // Shutdown runs once. A repeated call finds the flag already set and returns SUCCEEDED
        // without touching the processors.
        if (isShutdown.getAndSet(true)) {
            return Deferred.SUCCEEDED;
        }
        ArrayList<Deferred> futures = new ArrayList<>(spanProcessorsAll.size());
        for (SpanProcessor spanProcessor : spanProcessorsAll) {
            futures.add(spanProcessor.shutdown());
        }
        return Deferred.allOf(futures);
    }

    @Override
    public final String toString() {
        return "MultiSpanProcessor{"
                + "spanProcessorsStart="
                + spanProcessorsStart
                + ", spanProcessorsEnd="
                + spanProcessorsEnd
                + ", spanProcessorsAll="
                + spanProcessorsAll
                + "}";
    }
}
