/*
 * Builds three animated values from a GroupSpec, registers each with the Subscriber and listens to
 * it. Every value change is then fanned out to the child DrawableCallbacks added through addChild.
 * List changes are ignored.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;
import java.util.List;

public final class TaskGroup implements ListChangeListener, DrawableCallback {
    public final boolean enabled;
    public final int mode;
    public final AnimatedValue first;
    public final AnimatedValue second;
    public final AnimatedValue third;
    public final ArrayList children = new ArrayList();

    public TaskGroup(Subscriber lc, GroupSpec dto) {
        super();
        // getClass() makes a null dto fail with NullPointerException before any field is read.
        dto.getClass();

        enabled = dto.enabled;
        mode = dto.mode;
        first = dto.first.createAnimation();
        second = dto.second.createAnimation();
        third = dto.third.createAnimation();

        lc.addAnimation(first);
        lc.addAnimation(second);
        lc.addAnimation(third);

        // Listening on all three values means a change in any of them triggers onValueChanged.
        first.addListener(this);
        second.addListener(this);
        third.addListener(this);
    }

    // Forwards a value change to every registered child
    @Override
    public final void onValueChanged() {
        int i = 0;

        // The loop re-reads size on each pass, so a child added during a notification is also
        // called in the same pass.
        while (i < children.size()) {
            ((DrawableCallback) children.get(i)).onValueChanged();
            ++i;
        }

    }

    @Override
    public final void onListsChanged(List value, List set) {
    }

    public final void addChild(DrawableCallback child) {
        children.add(child);
    }

}
