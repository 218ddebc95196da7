package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Base of serializers for arrays of a primitive type: elements carry no type information.
 */
public abstract class PrimitiveArraySerializerBase extends ArraySerializerBase {
    public PrimitiveArraySerializerBase(Class handledType) {
        super(handledType);
    }

    public PrimitiveArraySerializerBase(PrimitiveArraySerializerBase src, BeanProperty property, Boolean unwrapSingle) {
        super(src, property, unwrapSingle);
    }

    /** Primitive elements have no type ids, so this serializer is kept. */
    @Override
    public final ContainerSerializer withValueTypeSerializer(EventCodec typeSerializer) {
        return this;
    }
}
