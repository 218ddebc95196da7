/*
 * Exercises helper classes directly on the JVM, without Robolectric. It checks BoundedQueue's
 * first-in-first-out order and its null results when empty. It checks that MultiSpanProcessor
 * sends start and end callbacks only to processors whose flags ask for them. It also checks fixed
 * values from MessageFormatter, SlotTable and a WidgetRun's dimension length.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Support classes that no screen reaches yet: the bounded queue, span fan-out, layout runs. */
public class SupportClassesTest {

    /**
     * The 10 s timeout turns a poll or peek that blocks into a failure instead of a hung run.
     */
    @Test(timeout = 10_000)
    public void theQueueHandsOutEveryElementInOrderAndThenReportsEmpty() {
        BoundedQueue queue = new BoundedQueue();
        queue.offer("a");
        queue.offer("b");
        assertEquals("a", queue.poll());
        queue.offer("c");
        // peek returns the head without removing it, so the poll after it gets the same element.
        assertEquals("b", queue.peek());
        assertEquals("b", queue.poll());
        assertEquals("c", queue.poll());
        // Once the queue is drained, both poll and peek return null instead of waiting.
        assertNull(queue.poll());
        assertNull(queue.peek());
    }

    @Test
    public void spanCallbacksReachOnlyTheProcessorsThatAskForThem() {
        List<String> calls = new ArrayList<>();
        // One processor asks for starts only, the other for ends only; they are held in a mutable
        // list.
        MultiSpanProcessor processor = new MultiSpanProcessor(new ArrayList<>(Arrays.asList(
                recorder("start-only", true, false, calls), recorder("end-only", false, true, calls))));
        processor.onStart(null);
        processor.onEnd(ScopeHandle.ROOT, null);
        // Each callback reached exactly one processor, and the calls are recorded in the order
        // they were made.
        assertEquals(Arrays.asList("start-only started", "end-only ended"), calls);
    }

    @Test
    public void slotTablesAndRunLengthsComeOutOfTheirOwnSources() {
        // copyPrefix(3) yields 1, 2, 3.
        assertArrayEquals(new int[] {1, 2, 3}, MessageFormatter.copyPrefix(3));
        assertEquals(8, SlotTable.indexMap[7]);

        // Every abstract hook is a no-op, so only WidgetRun's own node logic decides the length.
        WidgetRun run = new WidgetRun(null) {
            @Override public void apply() { }
            @Override public void reset() { }
            @Override public boolean supportsWrapping() { return false; }
            @Override public void updateDependencies() { }
            @Override public void update(Item2 node) { }
        };
        run.startNode.resolve(10);
        // With only the start node resolved at 10 the length is still 0; resolving the run node at
        // 30 then gives a length of 30.
        assertEquals(0L, run.getDimensionLength());
        run.runNode.resolve(30);
        assertEquals(30L, run.getDimensionLength());
    }

    /**
     * Reports the given flags, records each callback under the processor's name, and answers flush
     * and shutdown with Deferred.SUCCEEDED.
     */
    private static SpanProcessor recorder(String name, boolean start, boolean end, List<String> calls) {
        return new SpanProcessor() {
            @Override public boolean isStartRequired() { return start; }
            @Override public boolean isEndRequired() { return end; }
            @Override public void onStart(ReadableSpan span) { calls.add(name + " started"); }
            @Override public void onEnd(ScopeHandle scope, ReadableSpan span) { calls.add(name + " ended"); }
            @Override public Deferred forceFlush() { return Deferred.SUCCEEDED; }
            @Override public Deferred shutdown() { return Deferred.SUCCEEDED; }
        };
    }
}
