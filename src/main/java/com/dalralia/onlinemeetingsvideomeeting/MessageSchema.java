package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Writes and sizes one message type in the protobuf wire format.
 */
public interface MessageSchema {
    void writeTo(Object message, VideoRequest sink);

    int getSerializedSize(ProtoFieldValue message);
}
