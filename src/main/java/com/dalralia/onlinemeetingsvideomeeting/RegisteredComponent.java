package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A component registered with the app's component container and handed out by
 * {@link ProviderSupplier} (kind 1).
 */
public interface RegisteredComponent {
}
