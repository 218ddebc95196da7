package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;

/**
 * Collects the parts of a tracer provider before it is built; unset parts stay null.
 */
public final class ColorSpecBuilder {
    public final ArrayList processors = new ArrayList();
    public Object tracerProvider;
    public Object idGenerator;
    // The telemetry code stores the merged Resource here.
    public Object clock;
    public Object limits;
    public Object sampler;
}
