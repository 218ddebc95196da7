package com.dalralia.onlinemeetingsvideomeeting;

import androidx.collection.SimpleArrayMap;

/**
 * A small map kept in a view tag or by a wrapper, for example menu wrappers by menu.
 */
public final class KeyListenerMap extends SimpleArrayMap<Object, Object> {
}
