/*
 * Abstract layout node whose first childCount entries of children are its direct children.
 * gatherChildren adds each one to renderState.layouts unless it is already there, then passes each
 * child to ChildGrouping.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;

public abstract class ChildContainerNode extends ChildLayout {
    public ChildLayout[] children = new ChildLayout[4];
    /**
     * Only slots 0 to childCount-1 of children are read; later slots are ignored.
     */
    public int childCount = 0;

    public void onReset() {
        // Default implementation, can be overridden by subclasses
    }

    public final void gatherChildren(int layoutMode,
                               RenderState renderState,
                               ArrayList childContainers) {
        // Register each direct child with the render state once
        for (int i = 0; i < childCount; i++) {
            ChildLayout layout = children[i];
            ArrayList layouts = renderState.layouts;
            if (!layouts.contains(layout)) {
                layouts.add(layout);
            }
        }
        // This pass starts only after every direct child has been added to the layouts list.
        for (int i = 0; i < childCount; i++) {
            ChildGrouping.gatherChildren(children[i], layoutMode, childContainers, renderState);
        }
    }
}
