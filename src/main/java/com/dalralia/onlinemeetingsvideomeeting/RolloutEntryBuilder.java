/*
 * Collects the five fields of a rollout assignment and turns them into an immutable Entry. build
 * refuses to proceed unless all four strings are non-null and bit 1 of setFlags marks
 * templateVersion as set.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Objects;

/**
 * Builds one rollout assignment; all fields must be set (templateVersion marks bit 1 of
 * setFlags).
 */
public final class RolloutEntryBuilder {
    public String rolloutId;
    public String variantId;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    /**
     * setFlags starts at initMarker (0), so templateVersion counts as unset until a caller ORs in
     * bit 1. A templateVersion left at 0 without the flag fails build.
     */
    public int setFlags = RolloutEntryBase.initMarker;

    public Entry build() {
        // Example: all four strings set and templateVersion = 5 but setFlags still 0 still throws,
        // because (0 & 1) == 0.
        if (rolloutId == null || variantId == null || parameterKey == null || parameterValue == null || (setFlags & 1) == 0) {
            throw new IllegalStateException("Missing required properties of rollout entry");
        }
        return new Entry(rolloutId, variantId, parameterKey, parameterValue, templateVersion);
    }

    /** An immutable rollout assignment; equal when all fields are equal. */
    public static final class Entry extends RolloutEntryBase {
        public final String rolloutId;
        public final String variantId;
        public final String parameterKey;
        public final String parameterValue;
        public final long templateVersion;

        public Entry(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
            this.rolloutId = rolloutId;
            this.variantId = variantId;
            this.parameterKey = parameterKey;
            this.parameterValue = parameterValue;
            this.templateVersion = templateVersion;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Entry)) {
                return false;
            }
            Entry entry = (Entry) other;
            // The string fields are dereferenced here, so an Entry constructed directly with a
            // null rolloutId throws NullPointerException when compared.
            return rolloutId.equals(entry.rolloutId) && variantId.equals(entry.variantId) && parameterKey.equals(entry.parameterKey)
                    && parameterValue.equals(entry.parameterValue) && templateVersion == entry.templateVersion;
        }

        @Override
        public int hashCode() {
            // Hashes the same five fields that equals compares, so equal entries hash alike.
            return Objects.hash(rolloutId, variantId, parameterKey, parameterValue, templateVersion);
        }
    }
}
