/*
 * Exception subclass of MeetingException4 that carries only a message string.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class NamedProtoLite extends MeetingException4 {
    public NamedProtoLite(String str) {
        super(str);
    }
}
