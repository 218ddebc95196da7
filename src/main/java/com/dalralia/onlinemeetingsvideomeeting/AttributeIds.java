/*
 * Exposes one shared one-element int array constant; callers must not write into it.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class AttributeIds {
    public static final int[] attributes = {2130969008};
}
