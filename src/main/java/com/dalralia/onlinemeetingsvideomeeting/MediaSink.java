/*
 * Contract for an outlet that takes packets and text messages and reports whether it is connected.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface MediaSink {
  void send(Packet... packets);

  void sendMessage(String message);

  boolean isConnected();
}
