package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Builder of a lite message (dynamic method 5 of the message): it keeps the type's default
 * instance and makes new mutable instances from it (dynamic method 4).
 */
public class GeneratedMessageBuilder {
    public final oo000OOo defaultInstance;

    public GeneratedMessageBuilder(oo000OOo defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    public Object createInstance() {
        return defaultInstance.OooO0Oo(4);
    }
}
