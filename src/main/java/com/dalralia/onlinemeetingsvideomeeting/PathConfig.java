package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Settings of a merge-paths shape: the one-based merge operator (1 merge, 2 add, 3 subtract,
 * 4 intersect, 5 exclude) and whether the merge is switched off.
 */
public final class PathConfig {
    public final int operator;
    public final boolean disabled;

    public PathConfig(int operator, boolean disabled) {
        this.operator = operator;
        this.disabled = disabled;
    }
}
