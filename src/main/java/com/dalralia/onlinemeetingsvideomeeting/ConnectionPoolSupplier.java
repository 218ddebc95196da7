package com.dalralia.onlinemeetingsvideomeeting;

/** Marker for the supplier of pooled connections a ChainedCall keeps; it declares nothing itself. */
public interface ConnectionPoolSupplier {
}
