package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;

/**
 * Gathers the children that are connected through their anchors on one axis into one
 * RenderState group (see ChildContainerNode).
 */
public final class ChildGrouping {
    private ChildGrouping() {
    }

    /**
     * Adds layout to group, then every child its anchors on the axis connect to (orientation 0:
     * start and end; else top, bottom and the extra anchor), and so on from those. Another group
     * of groups that already holds layout is merged into group and dropped from groups.
     */
    public static void gatherChildren(ChildLayout layout, int orientation, ArrayList groups, RenderState group) {
        for (int i = groups.size() - 1; i >= 0; i--) {
            RenderState other = (RenderState) groups.get(i);
            if (other != group && other.layouts.contains(layout)) {
                for (Object member : other.layouts) {
                    if (!group.layouts.contains(member)) {
                        group.layouts.add(member);
                    }
                }
                groups.remove(i);
            }
        }
        if (!group.layouts.contains(layout)) {
            group.layouts.add(layout);
        }
        ChildMeasure[] anchors = orientation == 0
                ? new ChildMeasure[] {layout.startMeasure, layout.endMeasure}
                : new ChildMeasure[] {layout.topMeasure, layout.bottomMeasure, layout.extraMeasure};
        for (ChildMeasure anchor : anchors) {
            ChildLayout connected = anchor == null || anchor.target == null ? null : anchor.target.owner;
            if (connected != null && !group.layouts.contains(connected)) {
                gatherChildren(connected, orientation, groups, group);
            }
        }
    }
}
