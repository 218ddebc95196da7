/*
 * Marker interface that adds no members to BaseInterface.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface CancellableHandle extends BaseInterface {
}
