/*
 * Empty interface with no members, which ConfigurableMarker extends.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface ExtraMarker { }
