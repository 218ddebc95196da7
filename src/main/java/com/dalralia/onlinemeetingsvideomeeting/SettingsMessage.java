/*
 * ProtoMessageBase subclass built from a builder and typed as a SettingsExtension.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class SettingsMessage extends ProtoMessageBase implements SettingsExtension {
  public SettingsMessage(com.google.protobuf.OooOOoo builder) {
    super(builder);
  }
}
