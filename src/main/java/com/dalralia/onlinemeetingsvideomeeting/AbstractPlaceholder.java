/*
 * Declares an empty abstract base type with no fields or methods.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class AbstractPlaceholder {
}
