package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Per-format feature overrides as two bit masks (bit = 1 << feature ordinal): features switched
 * on and features switched off.
 */
public final class FeatureSet {
    public static final FeatureSet EMPTY = new FeatureSet(0, 0);

    public final int enabled;
    public final int disabled;

    public FeatureSet(int enabled, int disabled) {
        this.enabled = enabled;
        this.disabled = disabled;
    }
}
