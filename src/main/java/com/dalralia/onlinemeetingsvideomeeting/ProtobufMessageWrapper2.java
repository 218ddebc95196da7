/*
 * Wraps a protobuf message by handing it to the base class unchanged.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ProtobufMessageWrapper2 extends ProtoMessageBase
      implements ProtoMessageInterface {
   public ProtobufMessageWrapper2(com.google.protobuf.OooOOoo msg) {
      super(msg);
   }
}
