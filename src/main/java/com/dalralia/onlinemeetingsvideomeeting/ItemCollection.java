/*
 * Marker type for iterable collections; it adds no members of its own.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface ItemCollection extends Iterable {
}
