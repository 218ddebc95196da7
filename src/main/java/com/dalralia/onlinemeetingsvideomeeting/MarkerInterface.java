/*
 * Interface with no members; implementing it adds no methods or behavior.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface MarkerInterface {
}
