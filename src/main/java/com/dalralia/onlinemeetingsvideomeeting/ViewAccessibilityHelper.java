/*
 * Keeps each view's custom accessibility actions in a static weak map and serves them through one
 * AccessibilityDelegate, installed the first time the view gets an action.
 * replaceAccessibilityAction first drops any entry with the same id, then adds the new one. The
 * delegate reads the map on every call, so later edits to the list take effect without installing
 * it again. notifyAccessibilityStateChanged passes a change on to the view's parent.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Custom accessibility actions of views. Each view's actions are kept here; a delegate installed
 * on the view offers them to accessibility services and runs the matching command.
 */
public final class ViewAccessibilityHelper {
    static final class ActionEntry {
        final int id;
        final CharSequence label;
        final ViewCommand command;

        ActionEntry(int id, CharSequence label, ViewCommand command) {
            this.id = id;
            this.label = label;
            this.command = command;
        }
    }

    /**
     * Views are weak keys, so a view's entry list can be dropped once nothing else refers to the
     * view.
     */
    private static final WeakHashMap<View, List<ActionEntry>> ACTIONS = new WeakHashMap<>();

    private ViewAccessibilityHelper() {
    }

    public static void removeActionWithId(int actionId, View view) {
        List<ActionEntry> entries = ACTIONS.get(view);
        if (entries != null) {
            // Every entry with the id is removed, so duplicates go together. A view with no list
            // is left as it is, and the list itself stays in the map even when it becomes empty.
            entries.removeIf(entry -> entry.id == actionId);
        }
    }

    /** Replaces the action with the same id; a null label and command only remove it. */
    public static void replaceAccessibilityAction(View view, AccessibilityActionInfo action, CharSequence label, ViewCommand command) {
        int actionId = action.getId();
        removeActionWithId(actionId, view);
        // For example, id 5 with a null label and a null command stops here, after the old id-5
        // entry was removed, so nothing is added.
        if (label == null && command == null) {
            return;
        }
        List<ActionEntry> entries = ACTIONS.get(view);
        // The delegate is installed only when the view has no list yet. A view whose actions were
        // all removed keeps its empty list, so it does not get a second delegate.
        if (entries == null) {
            entries = new ArrayList<>();
            ACTIONS.put(view, entries);
            view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    List<ActionEntry> current = ACTIONS.get(host);
                    if (current != null) {
                        for (ActionEntry entry : current) {
                            info.addAction(new AccessibilityNodeInfo.AccessibilityAction(entry.id, entry.label));
                        }
                    }
                }

                @Override
                public boolean performAccessibilityAction(View host, int id, Bundle arguments) {
                    List<ActionEntry> current = ACTIONS.get(host);
                    if (current != null) {
                        for (ActionEntry entry : current) {
                            // The first entry with a matching id and a non-null command runs, with
                            // null arguments. An entry that has only a label falls through to the
                            // platform handling.
                            if (entry.id == id && entry.command != null) {
                                return entry.command.perform(host, null);
                            }
                        }
                    }
                    return super.performAccessibilityAction(host, id, arguments);
                }
            });
        }
        entries.add(new ActionEntry(actionId, label, command));
    }

    /** Tells the view's parent that the view's accessibility state changed. */
    public static void notifyAccessibilityStateChanged(int changeType, View view) {
        ViewParent parent = view.getParent();
        // The parent is told only when the view has a parent and is attached to a window;
        // otherwise the method returns without notifying.
        if (parent != null && view.isAttachedToWindow()) {
            try {
                parent.notifySubtreeAccessibilityStateChanged(view, view, changeType);
            } catch (AbstractMethodError e) {
                // A parent written for an older platform lacks this method.
            }
        }
    }
}
