/*
 * Mutable label and float weight; new entries start as null and 0.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ValueEntry {
    public String label;
    public float weight;
}
