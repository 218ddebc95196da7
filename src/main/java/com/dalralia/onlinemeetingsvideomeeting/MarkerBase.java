package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Registers encoders with an {@link AdapterRegistry}, and copies a range out of a byte array
 * (offset first, length last).
 */
public interface MarkerBase {
    void configure(AdapterRegistry adapterRegistry);

    byte[] copyRange(int offset, byte[] bytes, int length);
}
