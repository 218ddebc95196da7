package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Writes protobuf fields by number. VideoRequest's write* methods (forwarding to its ProtoWriter2)
 * are the implementation; callers call them on VideoRequest directly.
 */
public interface FieldWriter {
}
