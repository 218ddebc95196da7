/*
 * Declares an empty interface that types can implement without adding methods.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface Marker11 {
}
