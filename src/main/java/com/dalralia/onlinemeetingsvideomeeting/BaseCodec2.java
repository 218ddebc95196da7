/*
 * Empty abstract class with no fields or methods for subclasses.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class BaseCodec2 {
}
