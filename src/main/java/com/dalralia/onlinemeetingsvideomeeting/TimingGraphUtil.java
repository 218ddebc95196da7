/*
 * Computes position bounds over a graph of edges. Each call starts at an edge with a value,
 * recurses into dependent edges with their margins added, and at a run's start or end jumps across
 * the run's dimension length. computeEarliest keeps the maximum and computeLatest the minimum; a
 * Sink run ends the recursion by returning the value unchanged.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;

public final class TimingGraphUtil {
    public ArrayList nodes;
    public WidgetRun root;

    /**
     * Example: an end node with d 100, length 30, start margin 5 and no dependencies. The start
     * node returns 70, so the result is min(100, 70, 65) = 65.
     */
    public static long computeLatest(Edge edge, long d) {
        WidgetRun node = edge.run;
        if (node instanceof Sink) {
            return d;
        }
        long res = d;
        ArrayList edges = edge.dependencies;
        int size = edges.size();
        for (int i = 0; i < size; i++) {
            Item2 o = (Item2) edges.get(i);
            if (o instanceof Edge) {
                Edge edgeX = (Edge) o;
                // Edges of the same run are skipped here; the run's own start-to-end link is taken
                // after the loop instead.
                if (edgeX.run != node) {
                    long r = computeLatest(edgeX, edgeX.margin + d);
                    res = Math.min(res, r);
                }
            }
        }
        if (edge == node.endNode) {
            long dimensionLength = node.getDimensionLength();
            Edge edgeY = node.startNode;
            long slackLength = d - dimensionLength;
            long r1 = computeLatest(edgeY, slackLength);
            res = Math.min(res, r1);
            res = Math.min(res, slackLength - edgeY.margin);
        }
        return res;
    }

    /**
     * Example: a start node with d 10, length 30, end margin 5 and no dependencies. The end node
     * returns 40, so the result is max(10, 40, 35) = 40.
     */
    public static long computeEarliest(Edge edge, long d) {
        WidgetRun node = edge.run;
        if (node instanceof Sink) {
            return d;
        }
        long res = d;
        ArrayList edges = edge.dependencies;
        int size = edges.size();
        for (int i = 0; i < size; i++) {
            Item2 j = (Item2) edges.get(i);
            if (j instanceof Edge) {
                Edge edgeX = (Edge) j;
                if (edgeX.run != node) {
                    long r = computeEarliest(edgeX, d + edgeX.margin);
                    res = Math.max(res, r);
                }
            }
        }
        if (edge == node.startNode) {
            long dimensionLength = node.getDimensionLength();
            Edge edgeY = node.endNode;
            long slackLength = d + dimensionLength;
            long r1 = computeEarliest(edgeY, slackLength);
            res = Math.max(res, r1);
            res = Math.max(res, slackLength - edgeY.margin);
        }
        return res;
    }
}
