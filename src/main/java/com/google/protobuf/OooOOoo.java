package com.google.protobuf;

import com.dalralia.onlinemeetingsvideomeeting.CloneableMessage;
import com.dalralia.onlinemeetingsvideomeeting.ProtoMessage2;
import com.dalralia.onlinemeetingsvideomeeting.oo000OOo;

/**
 * A generated lite message as builders see it: the lite message base (unknown fields and the
 * dynamic method) with the message face. Dynamic method 1 answers the memoized "is initialized"
 * byte, 5 a new builder and 6 the default instance.
 */
public abstract class OooOOoo extends oo000OOo implements ProtoMessage2 {

    @Override
    public ProtoMessage2 getDefaultInstanceForType() {
        return (ProtoMessage2) OooO0Oo(6);
    }

    @Override
    public boolean isInitialized() {
        return ((Byte) OooO0Oo(1)) == 1;
    }

    @Override
    public CloneableMessage newBuilderForType() {
        return (CloneableMessage) OooO0Oo(5);
    }
}
