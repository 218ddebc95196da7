/*
 * Marker interface that declares no methods.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface Tag {
}
