/*
 * Declares no methods, so implementing it adds only the type itself.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface Marker6 {
}
