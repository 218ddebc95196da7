/*
 * Interface without members, so code can use it only as a type tag.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface Marker9 {
}
