package com.dalralia.onlinemeetingsvideomeeting;

/** A signalling (protoo) request whose suspending send is re-entered with its continuation state. */
public interface ProtooRequest {
    Object send(Object request, ContinuationState continuation);
}
