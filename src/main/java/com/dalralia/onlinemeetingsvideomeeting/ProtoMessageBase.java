package com.dalralia.onlinemeetingsvideomeeting;

import com.google.protobuf.OooOOoo;

/**
 * Builder of a lite message: it starts from the type's default instance and writes into a fresh
 * mutable instance of the same type (dynamic method 4), which toMessage hands out.
 */
public class ProtoMessageBase implements CloneableMessage {
    public final OooOOoo defaultInstance;
    public OooOOoo instance;

    public ProtoMessageBase(OooOOoo defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (OooOOoo) defaultInstance.OooO0Oo(4);
    }

    @Override
    public ProtoMessage2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public boolean isInitialized() {
        return instance.isInitialized();
    }

    @Override
    public ProtoMessage2 toMessage() {
        return instance;
    }
}
