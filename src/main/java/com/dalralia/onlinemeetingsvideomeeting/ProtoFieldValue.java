package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A protobuf message value, whose encoded size its schema works out.
 */
public interface ProtoFieldValue {
    int getSerializedSize(MessageSchema schema);
}
