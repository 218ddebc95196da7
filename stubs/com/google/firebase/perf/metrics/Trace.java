// Stand-in for Firebase Performance Monitoring's custom Trace, with the obfuscated fields the app
// reads when turning a trace into a TraceMetric. Firebase Performance is not served here.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Trace {
    // Trace name.
    public final String OooOOo0;
    // Counters by name (the app's TraceCounter objects).
    public final Map OooOOo = new ConcurrentHashMap();
    // Sub-traces.
    public final List<Trace> OooOo0 = new ArrayList<>();
    // Sessions the trace ran in (the app's TraceSession objects); lock it to read.
    public final List OooOo00 = Collections.synchronizedList(new ArrayList());
    // Start and end; end is null while running.
    public Timer OooOo;
    public Timer OooOoO0;
    private final Map<String, String> attributes = new ConcurrentHashMap<>();

    public Trace(String name) {
        this.OooOOo0 = name;
    }

    public Map<String, String> getAttributes() {
        return new java.util.HashMap<>(attributes);
    }
}
