package com.dalralia.onlinemeetingsvideomeeting;

/**
 * What a schema needs to know about a message type: its default instance, the encoded field
 * layout and the names of the fields that hold each value.
 */
public final class MessageInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
