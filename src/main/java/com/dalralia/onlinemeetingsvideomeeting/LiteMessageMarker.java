/*
 * Marker interface that declares no members beyond those of BaseInterface.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface LiteMessageMarker extends BaseInterface {
}
