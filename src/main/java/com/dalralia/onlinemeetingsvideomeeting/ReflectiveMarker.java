/*
 * Declares a marker interface with no members of its own, extending BaseInterface.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface ReflectiveMarker extends BaseInterface {
}
