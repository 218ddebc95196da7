/*
 * Declares an abstract base class with no members, usable only through subclasses.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class EmptyBase2 {
}
