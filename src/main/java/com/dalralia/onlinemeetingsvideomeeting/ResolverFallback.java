package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Default ComponentResolver for the billing wrapper: present only when the billing library's
 * SkuDetailsParams class can be loaded.
 */
public final class ResolverFallback {
    private ResolverFallback() {
    }

    public static ComponentResolver getDefault() {
        Class<?> paramsClass = JsonHelper.loadClass("com.android.billingclient.api.SkuDetailsParams");
        if (paramsClass == null) {
            return null;
        }
        ComponentResolver resolver = new ComponentResolver();
        resolver.type = paramsClass;
        ComponentResolver.instance = resolver;
        return resolver;
    }
}
