/*
 * Implements the Marker interface with no members or behaviour of its own.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class NoOpProvider implements Marker {
}
