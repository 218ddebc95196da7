package com.dalralia.onlinemeetingsvideomeeting;

/** One value stored in a SparseObjectArray slot. */
public interface ValueItem {
}
