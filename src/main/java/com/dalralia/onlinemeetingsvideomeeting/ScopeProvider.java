package com.dalralia.onlinemeetingsvideomeeting;

/** Gives the telemetry scope attached to the calling thread. */
public interface ScopeProvider {
    ScopeHandle getSource();
}
