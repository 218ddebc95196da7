package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Source of the objects a registry-backed ChannelInitializer caches by name.
 */
public interface RegistrySource {
}
