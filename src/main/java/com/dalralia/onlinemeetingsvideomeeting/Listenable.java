/*
 * Marker interface that extends Marker8 and declares no methods of its own.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface Listenable extends Marker8 {
  // Marker interface
}
