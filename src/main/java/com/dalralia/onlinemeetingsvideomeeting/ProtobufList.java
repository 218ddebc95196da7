package com.dalralia.onlinemeetingsvideomeeting;

import java.util.List;
import java.util.RandomAccess;

/**
 * A list inside a lite message; mutableCopyWithCapacity gives a mutable copy with room for at
 * least the given number of elements.
 */
public interface ProtobufList extends List, RandomAccess {
    ProtobufList mutableCopyWithCapacity(int capacity);
}
