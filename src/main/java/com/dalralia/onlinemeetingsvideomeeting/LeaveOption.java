package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.drawable.Drawable;

/**
 * One row of the call screens' option lists: a label with an icon, a description, or a selected
 * mark (audio devices).
 */
public final class LeaveOption {
    public final String label;
    public final String description;
    public final Drawable icon;
    public final Boolean selected;

    public LeaveOption(String label, Drawable icon) {
        this(label, null, icon, Boolean.FALSE);
    }

    public LeaveOption(String label, Boolean selected) {
        this(label, null, null, selected);
    }

    public LeaveOption(String label, String description, Drawable icon) {
        this(label, description, icon, Boolean.FALSE);
    }

    private LeaveOption(String label, String description, Drawable icon, Boolean selected) {
        this.label = label;
        this.description = description;
        this.icon = icon;
        this.selected = selected;
    }
}
