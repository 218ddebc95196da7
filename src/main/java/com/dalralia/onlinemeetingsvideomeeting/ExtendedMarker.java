/*
 * Declares an empty interface that only inherits BaseInterface's members.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface ExtendedMarker extends BaseInterface {
}
