/*
 * An abstract subclass of BaseTimeout that adds no members.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class BaseTimeoutHolder extends BaseTimeout {
}
