/*
 * Keeps one public static int array of ids; the abstract class serves only as its holder.
 */
package com.dalralia.onlinemeetingsvideomeeting;

// Styleable attribute ids.
public abstract class AttrIds {
    public static final int[] attrIds = {16843071, 16843072, 2130968734, 2130968735, 2130968736, 2130968738, 2130968739, 2130968740, 2130968916, 2130968917, 2130968919, 2130968920, 2130968922};
}
