package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Schema for a message's unknown fields. Equality, hashing and size read only the message's
 * unknownFields set, never its declared fields.
 */
public final class UnknownFieldSchema implements MessageSchema {
  public final UnknownFieldParser helper;
  public final FieldSchema schema;
  public final GeneratedMessage messageType;

  public UnknownFieldSchema(UnknownFieldParser helper, FieldSchema schema,
      GeneratedMessage messageType) {
    this.helper = helper;
    this.schema = schema;
    this.messageType = messageType;
  }

  @Override
  public void mergeFrom(GeneratedMessage message, GeneratedMessage other) {
    MergeHelper.merge(helper, message, other);
  }

  @Override
  public void mergeFromStream(Object message, CodedInput input, ExtensionRegistry extensionRegistry) {
    GeneratedMessage generatedMessage = (GeneratedMessage) message;
    // The shared DEFAULT_INSTANCE is swapped for a fresh set first, so input is never written into
    // the instance every message starts with.
    if (generatedMessage.unknownFields == UnknownFieldSet.DEFAULT_INSTANCE) {
      generatedMessage.unknownFields = UnknownFieldSet.newInstance();
    }
    throw new ClassCastException();
  }

  @Override
  public Object newInstance() {
    return ((GeneratedMessageBuilder) messageType.getMethod(5)).createInstance();
  }

  @Override
  public boolean equals(GeneratedMessage message, Object other) {
    return getUnknownFieldSet(message).equals(getUnknownFieldSet(other));
  }

  @Override
  public int hashCode(GeneratedMessage message) {
    return getUnknownFieldSet(message).hashCode();
  }

  @Override
  public void writeTo(Object message, VideoRequest sink) {
    ExtensionSupport.checkExtendable(message);
    throw null;
  }

  @Override
  public int getSerializedSize(ProtoFieldValue message) {
    UnknownFieldSet unknownFields = ((GeneratedMessage) message).unknownFields;
    int size = unknownFields.memoizedSerializedSize;
    // -1 means the size was never computed. The result is stored on the set, so later calls return
    // it without looping.
    if (size == -1) {
      size = 0;
      // Each unknown field is sized as a message-set item: group tags, type id and payload
      for (int index = 0; index < unknownFields.count; index++) {
        // Shifting off the three wire-type bits leaves the field number, used as the type id; for
        // example, tag 26 gives 3.
        int typeId = unknownFields.tags[index] >>> 3;
        ProtoByteString payload = (ProtoByteString) unknownFields.objects[index];
        // Counted twice for the start and end group tags of field 1.
        int groupTagsSize = CodedOutput.computeTagSize(1) * 2;
        int typeIdSize = CodedOutput.computeUInt32Size(2, typeId) + groupTagsSize;
        size += CodedOutput.computeBytesSize(3, payload) + typeIdSize;
      }
      unknownFields.memoizedSerializedSize = size;
    }
    return size;
  }

  @Override
  public boolean isInitialized(Object message) {
    ExtensionSupport.checkExtendable(message);
    throw null;
  }

  @Override
  public void makeImmutable(Object message) {
    ((GeneratedMessage) message).unknownFields.isMutable = false;
    ExtensionSupport.checkExtendable(message);
    throw null;
  }

  private UnknownFieldSet getUnknownFieldSet(Object message) {
    return ((GeneratedMessage) message).unknownFields;
  }
}
