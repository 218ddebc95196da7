/*
 * Collects, when the class is first initialized, every ContextExceptionHandler registered as a
 * service into one shared list that callers read.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.List;
import java.util.ServiceLoader;
import java.util.ArrayList;

/**
 * The exception handlers installed as services.
 */
public final class ContextExceptionHandlers {
    /**
     * Filled in the static initializer, so the service lookup runs only once per class loader.
     */
    public static final List<ContextExceptionHandler> HANDLERS = load();

    private ContextExceptionHandlers() {
    }

    private static List<ContextExceptionHandler> load() {
        List<ContextExceptionHandler> handlers = new ArrayList<>();
        for (ContextExceptionHandler handler : ServiceLoader.load(ContextExceptionHandler.class)) {
            handlers.add(handler);
        }
        return handlers;
    }
}
