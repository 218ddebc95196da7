/*
 * Abstract ValueResolver subclass that adds nothing, leaving resolve abstract.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class ResolverBase extends ValueResolver {
}
