/*
 * Immutable object-id settings: id property name, scope class, generator class, always-as-id flag
 * and resolver class, with a shared DEFAULT instance.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ObjectIdInfo2 {
    /**
     * Empty name, Object scope, no generator, alwaysAsId false; the constructor turns the null
     * resolver into CapacityHelper.
     */
    public static final ObjectIdInfo2 DEFAULT = new ObjectIdInfo2(TaggedText.EMPTY_COPY, Object.class, null, false, null);
    public final boolean alwaysAsId;
    public final Class generatorType;
    public final TaggedText propertyName;
    public final Class resolver;
    public final Class scope;

    public ObjectIdInfo2(TaggedText prop, Class scope, Class generator, boolean alwaysAsId, Class resolver) {
        this.propertyName = prop;
        this.scope = scope;
        this.generatorType = generator;
        this.alwaysAsId = alwaysAsId;
        // A null resolver becomes CapacityHelper.class, so the resolver field is never null.
        this.resolver = resolver == null ? CapacityHelper.class : resolver;
    }

    @Override
    public final String toString() {
        // The resolver is left out of this text.
        return "ObjectIdInfo: propName=" + this.propertyName + ", scope=" + ExceptionUtil.classNameOf(this.scope) + ", generatorType=" + ExceptionUtil.classNameOf(this.generatorType) + ", alwaysAsId=" + this.alwaysAsId;
    }
}
