/*
 * Message schema that acts only on the unknown-field set of an oo000OOo message. Merging goes to
 * MergeHelper with the stored helper, and equality and hashing look only at that set. The
 * serialized size treats each stored entry as a message-set item and caches the total. New
 * instances come from the builder that messageType returns.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class UnknownFieldSchema implements MessageSchema {
  public final UnknownFieldParser helper;
  public final FieldSchema schema;
  public final oo000OOo messageType;

  public UnknownFieldSchema(UnknownFieldParser helper, FieldSchema schema,
      oo000OOo messageType) {
    this.helper = helper;
    this.schema = schema;
    this.messageType = messageType;
  }

  @Override
  public void mergeFrom(oo000OOo message, oo000OOo other) {
    MergeHelper.merge(helper, message, other);
  }

  @Override
  public void mergeFromStream(Object message, CodedInput input, ExtensionRegistry extensionRegistry) {
    oo000OOo generatedMessage = (oo000OOo) message;
    if (generatedMessage.unknownFields == eh.EMPTY) {
      generatedMessage.unknownFields = eh.newInstance();
    }
    throw new ClassCastException();
  }

  @Override
  public Object newInstance() {
    return ((GeneratedMessageBuilder) messageType.OooO0Oo(5)).createInstance();
  }

  @Override
  public boolean equals(oo000OOo message, Object other) {
    // getUnknownFieldSet casts both arguments to oo000OOo, so an other of a different type throws
    // ClassCastException instead of returning false.
    return getUnknownFieldSet(message).equals(getUnknownFieldSet(other));
  }

  @Override
  public int hashCode(oo000OOo message) {
    return getUnknownFieldSet(message).hashCode();
  }

  @Override
  public void writeTo(Object message, VideoRequest sink) {
    ExtensionSupport.checkExtendable(message);
    throw null;
  }

  @Override
  public int getSerializedSize(ProtoFieldValue message) {
    eh unknownFields = ((oo000OOo) message).unknownFields;
    int size = unknownFields.memoizedSerializedSize;
    // -1 marks a size not yet computed. Once a total is stored, later calls return it without
    // looping, so a change to the set after sizing is not reflected unless the cache goes back to
    // -1.
    if (size == -1) {
      size = 0;
      // Each unknown field is sized as a message-set item: group tags, type id and payload
      for (int index = 0; index < unknownFields.OooO00o; index++) {
        // Shifting off the low three wire-type bits of the stored tag leaves the field number,
        // which serves as the item's type id.
        int typeId = unknownFields.OooO0O0[index] >>> 3;
        ByteStringConstants payload = (ByteStringConstants) unknownFields.OooO0OO[index];
        int groupTagsSize = CodedOutputBuffer.computeTagSize(1) * 2;
        int typeIdSize = CodedOutputBuffer.computeUInt32Size(2, typeId) + groupTagsSize;
        size += CodedOutputBuffer.computeBytesSize(3, payload) + typeIdSize;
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
    ((oo000OOo) message).unknownFields.isMutable = false;
    ExtensionSupport.checkExtendable(message);
    throw null;
  }

  private eh getUnknownFieldSet(Object message) {
    return ((oo000OOo) message).unknownFields;
  }
}
