/*
 * Wraps a protobuf message by handing it to ProtoMessageBase.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ProtoMessage extends ProtoMessageBase implements BaseInterface {
   public ProtoMessage(com.google.protobuf.OooOOoo message) {
      super(message);
   }
}
