/*
 * Supplies an untyped value through a no-argument apply() call.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface ValueSupplier {
    Object apply();
}
