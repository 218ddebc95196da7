package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;

/**
 * One position (start, end, baseline) or size of a WidgetRun in the layout dependency graph. It
 * resolves to a value once the nodes it is placed against (targets) are resolved; then it tells
 * the nodes placed against it (dependencies).
 */
public class Edge implements Item2 {
    public final WidgetRun run;
    /** What the node stands for; BroadcastTask sets 2 (horizontal size) or 3 (vertical size). */
    public int type;
    public int margin;
    /** With a margin dependency, the margin is this factor times that node's value. */
    public int marginFactor = 1;
    public BroadcastTask marginDependency;
    public boolean resolved;
    public int value;
    public final ArrayList<Item2> dependencies = new ArrayList<>();
    public final ArrayList<Edge> targets = new ArrayList<>();

    public Edge(WidgetRun run) {
        this.run = run;
    }

    /** Fixes the value once and tells every dependent; later calls do nothing. */
    public void resolve(int value) {
        if (resolved) {
            return;
        }
        this.resolved = true;
        this.value = value;
        for (Item2 dependency : dependencies) {
            dependency.update(dependency);
        }
    }

    /**
     * Once every target is resolved and exactly one of them is a position (not a size), this
     * node resolves to that position plus the margin.
     */
    @Override
    public void update(Item2 node) {
        Edge position = null;
        int positions = 0;
        for (Edge target : targets) {
            if (!target.resolved) {
                return;
            }
            if (!(target instanceof BroadcastTask)) {
                position = target;
                positions++;
            }
        }
        if (position == null || positions != 1) {
            return;
        }
        if (marginDependency != null) {
            if (!marginDependency.resolved) {
                return;
            }
            margin = marginFactor * marginDependency.value;
        }
        resolve(position.value + margin);
    }
}
