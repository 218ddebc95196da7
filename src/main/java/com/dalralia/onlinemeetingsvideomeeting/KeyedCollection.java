/*
 * A Collection of values that can also expose its keys as a Set.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Collection;
import java.util.Set;

public interface KeyedCollection<K, V> extends Collection<V> {

	Set<K> keySet();
}
