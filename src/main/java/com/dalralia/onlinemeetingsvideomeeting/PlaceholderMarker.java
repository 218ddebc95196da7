/*
 * Declares no methods, so implementing it adds only the type.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface PlaceholderMarker {
}
