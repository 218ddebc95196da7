package com.dalralia.onlinemeetingsvideomeeting;

import androidx.collection.ArrayMap;

/**
 * A small map (the collection library's ArrayMap): a message's data pairs, or running animators by
 * scene root.
 */
public class MessageDataMap extends ArrayMap<Object, Object> {
}
