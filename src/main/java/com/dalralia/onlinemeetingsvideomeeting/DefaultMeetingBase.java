/*
 * A subclass of LazyValue that adds no fields or behaviour.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public class DefaultMeetingBase extends LazyValue {
}
