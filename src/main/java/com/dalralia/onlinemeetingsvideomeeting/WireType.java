package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The any-value field tags (STRING_VALUE, BOOL_VALUE, INT_VALUE, ARRAY_VALUE ...) under the name
 * the value writers use; the tags themselves are those of AnyValueTypes.
 */
public abstract class WireType extends AnyValueTypes {
}
