/*
 * Empty abstract base type that declares no fields or methods.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class BaseType {
}
