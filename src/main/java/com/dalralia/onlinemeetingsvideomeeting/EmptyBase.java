/*
 * Abstract base class that declares no members of its own.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class EmptyBase {
}
