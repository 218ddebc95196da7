package com.dalralia.onlinemeetingsvideomeeting;

import java.util.List;

/**
 * A list of strings that may also hold their encoded form; getUnderlyingElements gives the
 * stored elements as they are (strings or encoded values).
 */
public interface LazyStringList extends List {
    List<Object> getUnderlyingElements();

    void addByteString(ProtoMessage value);
}
