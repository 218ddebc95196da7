/*
 * Declares one operation that combines two untyped operands into a single untyped result.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface BinaryOperation extends Marker8 {
  Object apply(Object left, Object right);
}
