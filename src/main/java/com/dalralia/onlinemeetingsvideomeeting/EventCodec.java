/*
 * Base for type-id handlers that turn their configured JsonTypeInfo.As inclusion style into a
 * WritableTypeId; subclasses supply the style, the property name and the attach, encode and decode
 * steps.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.JsonToken;

public abstract class EventCodec {

    /**
     * Maps each JsonTypeInfo.As ordinal to an inclusion kind. Kinds 3, 5 and 4 also carry getName()
     * as the property name. Any other ordinal throws.
     */
    public final WritableTypeId createEvent(JsonToken token, Object obj) {
        WritableTypeId typeId = new WritableTypeId(token, obj);
        // Ordinals follow Jackson's declaration order PROPERTY, WRAPPER_OBJECT, WRAPPER_ARRAY,
        // EXTERNAL_PROPERTY, EXISTING_PROPERTY, so the cases that set a property name are the
        // property-based styles; for example, PROPERTY gives kind 3 with getName() as the
        // property.
        switch (getType().ordinal()) {
            case 0:
                typeId.inclusionKind = 3;
                typeId.propertyName = getName();
                break;
            case 1:
                typeId.inclusionKind = 2;
                break;
            case 2:
                typeId.inclusionKind = 1;
                break;
            case 3:
                typeId.inclusionKind = 5;
                typeId.propertyName = getName();
                break;
            case 4:
                typeId.inclusionKind = 4;
                typeId.propertyName = getName();
                break;
            default:
                // If throwUnexpected returned, throw null still ends the call, so an unmapped
                // style never yields a WritableTypeId.
                Failures.throwUnexpected();
                throw null;
        }
        return typeId;
    }

    public abstract JsonTypeInfo.As getType();
    public abstract String getName();
    public abstract EventCodec attach(BeanProperty property);
    public abstract WritableTypeId encodeEvent(JsonGenerator2 generator, WritableTypeId typeId);
    public abstract WritableTypeId decodeEvent(JsonGenerator2 generator, WritableTypeId typeId);

}
