package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The shared manager of on-device models; crash-guard checks are made against it.
 */
public final class ModelRegistry {
    public static final ModelRegistry INSTANCE = new ModelRegistry();

    private ModelRegistry() {
    }
}
