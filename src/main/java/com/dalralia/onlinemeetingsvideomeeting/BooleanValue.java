/*
 * Immutable holder for one boolean, fixed at construction.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class BooleanValue {
	public final boolean value;
	public BooleanValue(boolean value){this.value=value;}
}
