package com.dalralia.onlinemeetingsvideomeeting;

import java.io.IOException;

/**
 * Encoder implementation for primitive types.
 */
public final class PrimitiveEncoder implements Encoder {
    /** 0 encodes strings, any other value encodes booleans. */
    public final int kind;
    /**
     * @param kind the kind of value to encode
     */
    public PrimitiveEncoder(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object v, final Object generator) throws IOException {
        // Any kind other than 0 writes a boolean, so v must then be a Boolean; a mismatched v or
        // generator throws ClassCastException.
        switch (kind) {
            case 0: ((ValueOutput)generator).writeString((String)v); return;
            default: ((ValueOutput)generator).writeBoolean((Boolean)v); return;
        }
    }
}
