package com.dalralia.onlinemeetingsvideomeeting;

import java.io.OutputStream;

/**
 * A protobuf message whose encoded size (without its own tag and length) is worked out once, when
 * it is built. A subclass writes its fields by overriding either write(ProtoWriter) or
 * writeTo(StructWriter); each default hands over to the other.
 */
public abstract class FixedSizeValue {
    public final int size;
    // Same number as size, under the name the request body reads.
    public final int serializedSize;

    protected FixedSizeValue(int size) {
        this.size = size;
        this.serializedSize = size;
    }

    public void write(ProtoWriter writer) {
        writeTo(new ProtoWriter.StructView(writer));
    }

    /**
     * The StructWriter a value receives is the view a ProtoWriter hands out, so this writes to the
     * ProtoWriter behind it.
     */
    public void writeTo(StructWriter writer) {
        write(((ProtoWriter.StructView) writer).target);
    }

    /** Writes this message's fields (no outer tag or length) to the stream and flushes them. */
    public final void writeTo(OutputStream out) {
        ProtobufWriter writer = new ProtobufWriter(out);
        try {
            write(writer);
        } finally {
            writer.close();
        }
    }
}
