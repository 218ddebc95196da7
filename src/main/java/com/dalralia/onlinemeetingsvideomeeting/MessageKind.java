/*
 * Message categories, each carrying a fixed number that getNumber returns for encoding.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public enum MessageKind
    implements EnumLite {
  UNKNOWN(0),
  DATA_MESSAGE(1),
  TOPIC(2),
  DISPLAY_NOTIFICATION(3);

  @Override
  public final int getNumber() {
    return value;
  }

  public final int value;

  MessageKind(int value) {
    this.value = value;
  }
}
