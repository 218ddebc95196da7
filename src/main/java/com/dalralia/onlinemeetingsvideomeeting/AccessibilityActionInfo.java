package com.dalralia.onlinemeetingsvideomeeting;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * An accessibility action by id, with an optional label.
 */
public final class AccessibilityActionInfo extends AccessibilityNodeInfoCompat.AccessibilityActionCompat {

    public AccessibilityActionInfo(int actionId, String label) {
        super(actionId, label);
    }
}
