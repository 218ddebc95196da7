/*
 * Contract for one message type's codec: writeTo and getSerializedSize emit and measure its wire
 * bytes, mergeFrom and mergeFromStream fill an instance, and makeImmutable freezes it.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Writes and sizes one message type in the protobuf wire format.
 */
public interface MessageSchema {
    void writeTo(Object message, VideoRequest sink);

    int getSerializedSize(ProtoFieldValue message);

    void mergeFrom(oo000OOo message, oo000OOo other);

    void mergeFromStream(Object message, CodedInput input, ExtensionRegistry extensionRegistry);

    Object newInstance();

    boolean equals(oo000OOo message, Object other);

    int hashCode(oo000OOo message);

    boolean isInitialized(Object message);

    void makeImmutable(Object message);
}
