package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Declares no members, so implementing it adds no behavior.
 */
public interface Marker {

}
