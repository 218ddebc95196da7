/*
 * Marker8 subtype that exposes an integer arity through getArity().
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface ArityFunction extends Marker8 {
  public int getArity();
}
