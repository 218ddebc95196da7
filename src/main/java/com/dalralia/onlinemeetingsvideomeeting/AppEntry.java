/*
 * Holds one app entry for a list: label, position, package name, icon resource and link, all fixed
 * at construction.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.Bitmap;

public final class AppEntry {
    /**
     * The only mutable field; the constructor leaves it null until a bitmap is assigned.
     */
    public Bitmap icon;
    public final int position;
    public final int iconResId;
    public final String name;
    public final String packageName;
    public final String appLink;

    public AppEntry(String name, int position, String packageName, int iconResId, String appLink) {
        this.position = position;
        this.iconResId = iconResId;
        this.name = name;
        this.packageName = packageName;
        this.appLink = appLink;
    }
}
