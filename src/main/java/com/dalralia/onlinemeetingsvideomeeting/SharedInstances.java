package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Shared empty exemplar reservoirs (no samples kept) of last-value aggregations: one for double
 * values, one for long values.
 */
public final class SharedInstances {
    public static final SharedInstances thirdInstance = new SharedInstances("double");
    public static final SharedInstances fourthInstance = new SharedInstances("long");

    public final String valueType;

    private SharedInstances(String valueType) {
        this.valueType = valueType;
    }

    @Override
    public String toString() {
        return "NoSamplesReservoir{" + valueType + "}";
    }
}
