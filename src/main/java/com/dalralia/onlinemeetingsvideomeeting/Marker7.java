/*
 * An empty interface with no members, so implementing it adds no behaviour.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface Marker7 {}
