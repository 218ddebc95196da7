/*
 * An empty abstract subclass that adds nothing to BaseArraySerializer.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class AbstractArraySerializer extends BaseArraySerializer {}
