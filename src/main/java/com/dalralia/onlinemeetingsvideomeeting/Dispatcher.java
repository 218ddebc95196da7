package com.dalralia.onlinemeetingsvideomeeting;

/** Receives one dispatched event: a long value with its map of sub-objects and the scope it belongs to. */
public interface Dispatcher {
    void dispatch(long value, ImmutableMap subobject, ScopeHandle scope);
}
