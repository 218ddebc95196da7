package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Declares an interface with no members, usable only as a type tag.
 */
public interface PlainMarker {
}
