package com.dalralia.onlinemeetingsvideomeeting;

public abstract class EventCodec {

    /**
     * Maps each InclusionType ordinal to an inclusion kind. Kinds 3, 5 and 4 also carry getName()
     * as the property name. Any other ordinal throws.
     */
    public final Lm createEvent(ooO0o0Oo token, Object obj) {
        Lm typeId = new Lm(token, obj);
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
                Failures.throwUnexpected();
                throw null;
        }
        return typeId;
    }

    public abstract InclusionType getType();
    public abstract String getName();
    public abstract EventCodec attach(o0OOooOO property);
    public abstract Lm encodeEvent(ooO0OOoO generator, Lm typeId);
    public abstract Lm decodeEvent(ooO0OOoO generator, Lm typeId);

}
