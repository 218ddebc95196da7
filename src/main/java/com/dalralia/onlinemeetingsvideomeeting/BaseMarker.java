/*
 * Declares an empty abstract class with no members or behaviour.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class BaseMarker {}
