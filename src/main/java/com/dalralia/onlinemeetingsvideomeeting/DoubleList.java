package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A message list of doubles.
 */
public interface DoubleList extends ProtobufList {
}
