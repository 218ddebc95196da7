package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Instrumentation-scope details (version, schema URL) a tracer is registered with; DEFAULT
 * carries none.
 */
public final class ScopeInfo {
    public static final ScopeInfo DEFAULT = new ScopeInfo(null, null);

    public final String version;
    public final String schemaUrl;

    public ScopeInfo(String version, String schemaUrl) {
        this.version = version;
        this.schemaUrl = schemaUrl;
    }
}
