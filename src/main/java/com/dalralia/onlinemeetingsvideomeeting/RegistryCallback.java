package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Marks a registry that callbacks are routed through; it declares no methods of its own.
 */
public interface RegistryCallback {
}
