/*
 * Marker interface that extends BaseInterface and adds no members.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface MeetingEventSource extends BaseInterface{

}
