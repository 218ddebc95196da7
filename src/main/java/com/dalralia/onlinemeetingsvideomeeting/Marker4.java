/*
 * Empty interface with no members, usable only as a type tag.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface Marker4 {
}
