/*
 * Exposes one shared DebugLogger through a static field on an EmptyMarker implementation.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ConstantsHolder implements EmptyMarker {
    public static final DebugLogger logger = DebugLogger.getInstance();
}
