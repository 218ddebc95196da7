/*
 * Interface with no members, so code can use it only as a type.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface EmptyMarker3 {
}
