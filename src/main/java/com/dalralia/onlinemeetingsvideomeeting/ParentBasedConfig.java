package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A span context: trace id (name), span id, trace state pairs, trace flags and whether it is
 * valid; enabled/value carry an optional text such as a schema url.
 */
public final class ParentBasedConfig implements HasFlags {
    public static final String INVALID_SPAN_ID = "0000000000000000";
    public final String name;
    // Same text as spanId, under the name the record writer reads.
    public final String mimeType;
    public final String spanId;
    public final PairList pairList;
    public final TraceFlags settings;
    public final boolean valid;
    public final boolean enabled;
    public final String value;

    public ParentBasedConfig(String traceId, String spanId, byte flags, PairList traceState, boolean valid, String value) {
        this.name = traceId;
        this.spanId = spanId;
        this.mimeType = spanId;
        this.settings = new TraceFlags(flags);
        this.pairList = traceState;
        this.valid = valid;
        this.enabled = value != null;
        this.value = value;
    }

    /** Trace flags; bit 0 is "sampled". */
    public static final class TraceFlags {
        public final byte flags;

        public TraceFlags(byte flags) {
            this.flags = flags;
        }
    }
}
