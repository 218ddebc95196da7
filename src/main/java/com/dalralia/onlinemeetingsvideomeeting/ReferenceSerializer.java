package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.type.ReferenceType;
import com.fasterxml.jackson.databind.util.NameTransformer;

/**
 * Serializer for AtomicReference values: writes the referenced content (see
 * AtomicReferenceSerializer for how the content serializer is found).
 */
public class ReferenceSerializer extends AtomicReferenceSerializer {
    private static final long serialVersionUID = 1L;

    public ReferenceSerializer(ReferenceType fullType, EventCodec vts, JsonSerializer ser) {
        super(fullType, vts, ser);
    }

    /** Variant of src for a property, with its own content serializer, unwrapper and suppression. */
    public ReferenceSerializer(ReferenceSerializer src, BeanProperty property, EventCodec vts, JsonSerializer valueSer,
            NameTransformer unwrapper, Object suppressableValue, boolean suppressNulls) {
        super(src, property, vts, valueSer, unwrapper, suppressableValue, suppressNulls);
    }
}
