/*
 * Adds no members of its own beyond those of BaseInterface.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface ValueSource extends BaseInterface {
}
