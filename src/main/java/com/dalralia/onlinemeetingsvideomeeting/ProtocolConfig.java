/*
 * Builds one shared PairHolder at class load, pairing STRING and MESSAGE field types with the
 * default Key.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class ProtocolConfig {

  public static final PairHolder config;

  static {
    Key messageKey = Key.getDefaultInstance();
    config = new PairHolder(FieldType.STRING, FieldType.MESSAGE, messageKey);

  }
}
