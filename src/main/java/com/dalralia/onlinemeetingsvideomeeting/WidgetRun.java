/*
 * Base for one axis of a widget in a dependency-graph layout solver. It owns start, end and
 * baseline edges plus a size node, and it links them to other edges through target and dependency
 * lists. Subclasses implement apply, reset, updateDependencies and supportsWrapping. The static
 * helpers map an anchor to the matching edge of its owner's horizontal or vertical run.
 * applyConstraint does nothing until both anchor edges are resolved; it then resolves the size
 * from the match type and places start and end using the bias.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class WidgetRun implements Item2 {
    /**
     * Size node of this run. Its resolved value is the length that getDimensionLength reports, and
     * connectRun adds it as an extra target of edges.
     */
    public final BroadcastTask runNode = new BroadcastTask(this);
    public ChildLayout container;
    public int margin = 0;
    public int matchType;
    public boolean resolved = false;
    public final Edge startNode = new Edge(this);
    public final Edge endNode = new Edge(this);
    // Only the vertical run's baseline is ever a target (getTargetNode, anchor type 5).
    public final Edge baselineNode = new Edge(this);
    public int state = 1;
    public TimingGraphUtil widget;
    /**
     * applyConstraint computes a size only when this is 3.
     */
    public int behaviour;

    public WidgetRun(ChildLayout constraintCore) {
        this.container = constraintCore;
    }

    public static void connect(Edge edge, Edge edge2, int i) {
        // Plain link with a fixed margin stored on the source edge. The source lists edge2 as a
        // target, and edge2 lists the source as a dependency.
        edge.targets.add(edge2);
        edge.margin = i;
        edge2.dependencies.add(edge);
    }

    public static Edge getTargetNodeAt(ChildMeasure constraintWidgetRun, int i) {
        ChildMeasure constraintWidgetRun2 = constraintWidgetRun.target;
        if (constraintWidgetRun2 == null) {
            return null;
        }
        ChildLayout constraintWidgetContainer = constraintWidgetRun2.owner;
        // i selects the axis: 0 takes the horizontal run and any other value the vertical run.
        WidgetRun run = i == 0 ? constraintWidgetContainer.horizontalRun : constraintWidgetContainer.verticalRun;
        int minusOne = ValueFormatUtils.minusOne(constraintWidgetRun2.type);
        // minusOne results of 1 or 2 map to the run's start edge and 3 or 4 to its end edge. Every
        // other result gives null.
        if (minusOne != 1 && minusOne != 2) {
            if (minusOne == 3 || minusOne == 4) {
                return run.endNode;
            }
            return null;
        }
        return run.startNode;
    }

    public final void connectRun(Edge edge, Edge edge2, int i, BroadcastTask broadcastTask) {
        // Unlike connect, this stores i as a margin factor and broadcastTask as the node the
        // margin depends on. The edge targets both edge2 and this run's size node, and it is
        // registered as a dependency of edge2 and of broadcastTask.
        edge.targets.add(edge2);
        edge.targets.add(this.runNode);
        edge.marginFactor = i;
        edge.marginDependency = broadcastTask;
        edge2.dependencies.add(edge);
        broadcastTask.dependencies.add(edge);
    }

    // Clamps a dimension to the container's limits: i2 == 0 uses the width limits, otherwise the height limits.
    public final int resolveDimension(int i, int i2) {
        if (i2 == 0) {
            ChildLayout constraintWidgetContainer = this.container;
            int i3 = constraintWidgetContainer.maxWidth;
            int max = Math.max(constraintWidgetContainer.minWidth, i);
            // When a maximum is set, the result is min(max, i) and the minimum is not applied;
            // otherwise it is max(min, i). For example, minWidth 50, maxWidth 0 and i 30 give 50,
            // while maxWidth 100 and i 150 give 100.
            return i3 > 0 ? Math.min(i3, i) : max;
        }
        ChildLayout constraintWidgetContainer2 = this.container;
        int i4 = constraintWidgetContainer2.maxHeight;
        int max2 = Math.max(constraintWidgetContainer2.minHeight, i);
        return i4 > 0 ? Math.min(i4, i) : max2;
    }

    public abstract void apply();

    public long getDimensionLength() {
        Edge edge = this.runNode;
        // Returns 0 until the size node is resolved.
        return edge.resolved ? edge.value : 0L;
    }

    public abstract void reset();

    public abstract boolean supportsWrapping();

    public static Edge getTargetNode(ChildMeasure constraintWidgetRun) {
        ChildMeasure constraintWidgetRun2 = constraintWidgetRun.target;
        if (constraintWidgetRun2 == null) {
            return null;
        }
        int minusOne = ValueFormatUtils.minusOne(constraintWidgetRun2.type);
        ChildLayout constraintWidgetContainer = constraintWidgetRun2.owner;
        // minusOne results map as follows: 1 is the horizontal start, 2 the vertical start, 3 the
        // horizontal end, 4 the vertical end and 5 the vertical baseline. Anything else gives
        // null.
        if (minusOne != 1) {
            if (minusOne != 2) {
                if (minusOne != 3) {
                    if (minusOne != 4) {
                        if (minusOne != 5) {
                            return null;
                        }
                        return constraintWidgetContainer.verticalRun.baselineNode;
                    }
                    return constraintWidgetContainer.verticalRun.endNode;
                }
                return constraintWidgetContainer.horizontalRun.endNode;
            }
            return constraintWidgetContainer.verticalRun.startNode;
        }
        return constraintWidgetContainer.horizontalRun.startNode;
    }

    public abstract void updateDependencies();

    // Resolves this run's size if possible, then places its start and end between the two anchors.
    public final void applyConstraint(ChildMeasure constraintWidgetRun, ChildMeasure constraintWidgetRun2, int i) {
        int i2;
        Edge targetNode = getTargetNode(constraintWidgetRun);
        Edge targetNode2 = getTargetNode(constraintWidgetRun2);
        // Both anchors are expected to have target edges, and nothing is computed until both are
        // resolved.
        if (!targetNode.resolved || !targetNode2.resolved) {
            return;
        }
        int i3 = targetNode.value;
        int i4 = targetNode2.value;
        // Available space runs from the first anchor plus its margin to the second anchor minus
        // its margin. For example, anchors at 0 and 200 with margins 10 and 20 give start 10, end
        // 180 and a space of 170.
        int start = constraintWidgetRun.getMargin() + i3;
        int end = i4 - constraintWidgetRun2.getMargin();
        int i5 = end - start;
        BroadcastTask dependencyNode = this.runNode;
        // The size is computed here only while it is unresolved and behaviour is 3, and matchType
        // then picks the rule.
        if (!dependencyNode.resolved && this.behaviour == 3) {
            int i6 = this.matchType;
            if (i6 != 0) {
                if (i6 != 1) {
                    if (i6 != 2) {
                        if (i6 == 3) {
                            ChildLayout constraintWidgetContainer = this.container;
                            WidgetRun constraintWidgetRun3 = constraintWidgetContainer.horizontalRun;
                            WidgetRun constraintWidgetRun4;
                            // The ratio is used unless both runs are ratio-constrained. The size
                            // then comes from the other axis: the vertical run when i is 0, and
                            // the horizontal run otherwise.
                            if (constraintWidgetRun3.behaviour != 3 || constraintWidgetRun3.matchType != 3
                                    || (constraintWidgetRun4 = constraintWidgetContainer.verticalRun).behaviour != 3
                                    || constraintWidgetRun4.matchType != 3) {
                                if (i == 0) {
                                    constraintWidgetRun3 = constraintWidgetContainer.verticalRun;
                                }
                                Edge edge = constraintWidgetRun3.runNode;
                                if (edge.resolved) {
                                    float f = constraintWidgetContainer.dimensionRatio;
                                    int i7 = edge.value;
                                    // Axis 1 divides by the ratio and axis 0 multiplies, rounding
                                    // to the nearest integer. For example, another size of 100
                                    // with ratio 1.5 gives 150 on axis 0 and 67 on axis 1.
                                    dependencyNode.resolve(i == 1 ? (int) ((i7 / f) + 0.5f) : (int) ((i7 * f) + 0.5f));
                                }
                            }
                        }
                    } else {
                        ChildLayout constraintWidgetContainer2 = this.container;
                        ChildLayout constraintWidgetContainer3 = constraintWidgetContainer2.parent;
                        if (constraintWidgetContainer3 != null) {
                            // matchType 2 takes a fraction of the parent's size on the same axis.
                            // For example, a parent of 400 with a percent of 0.25 gives 100 before
                            // clamping. Nothing is resolved if the parent is null or unresolved.
                            Edge edge2 = (i == 0 ? constraintWidgetContainer3.horizontalRun : constraintWidgetContainer3.verticalRun).runNode;
                            if (edge2.resolved) {
                                float f2 = i == 0 ? constraintWidgetContainer2.percentWidth : constraintWidgetContainer2.percentHeight;
                                int i8 = edge2.value;
                                dependencyNode.resolve(resolveDimension((int) ((i8 * f2) + 0.5f), i));
                            }
                        }
                    }
                } else {
                    // matchType 1 uses the size node's mode, clamped to the limits and never
                    // larger than the available space.
                    dependencyNode.resolve(Math.min(resolveDimension(dependencyNode.mode, i), i5));
                }
            } else {
                // matchType 0 fills the available space, clamped by resolveDimension.
                dependencyNode.resolve(resolveDimension(i5, i));
            }
        }
        if (!dependencyNode.resolved) {
            return;
        }
        // If the size exactly fills the space, start and end sit on the margined anchors and the
        // bias is not used.
        if (dependencyNode.value == i5) {
            this.startNode.resolve(start);
            this.endNode.resolve(end);
            return;
        }
        float f3 = i == 0 ? this.container.horizontalBias : this.container.verticalBias;
        // When both anchors point to the same edge, the run is centred on that edge with bias 0.5
        // and the margins are ignored.
        if (targetNode == targetNode2) {
            start = targetNode.value;
            i2 = targetNode2.value;
            f3 = 0.5f;
        } else {
            i2 = end;
        }
        // Start is the lower bound plus the bias times the leftover space, rounded. For example,
        // start 10, end 180, size 100 and bias 0.3 give 10.5 + 70 * 0.3 = 31.5, so 31, and the end
        // becomes 131.
        this.startNode.resolve((int) ((start + 0.5f) + (((i2 - start) - dependencyNode.value) * f3)));
        this.endNode.resolve(this.startNode.value + dependencyNode.value);
    }
}
