/*
 * Holds one ArgHolder for each parameter of a creator method, pairing the parameter with its
 * injectable value and an optional property definition. create builds the table by asking the
 * introspector about each parameter in turn, and the getters then read entries by index.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ProxyEntryTable {
    public final AnnotationIntrospector owner;
    public final CreatorMethod descriptor;
    public final ArgHolder[] entries;
    public final int count;

    public ProxyEntryTable(AnnotationIntrospector owner, CreatorMethod descriptor, ArgHolder[] entries, int count) {
        this.owner = owner;
        this.descriptor = descriptor;
        this.entries = entries;
        this.count = count;
    }

    public static ProxyEntryTable create(AnnotationIntrospector owner, CreatorMethod descriptor, PropertyDefinition[] resultFactorys) {
        int paramCount = descriptor.getParameterCount();
        // When resultFactorys is non-null it is read at every index below paramCount, so it must
        // be at least that long; passing null gives every holder a null definition.
        ArgHolder[] holders = new ArgHolder[paramCount];
        for (int i = 0; i < paramCount; i++) {
            ParamSpec param = descriptor.getParameter(i);
            com.fasterxml.jackson.annotation.JacksonInject.Value resp = owner.findInjectableValue(param);
            holders[i] = new ArgHolder(param, resultFactorys == null ? null : resultFactorys[i], resp, 11);
        }
        return new ProxyEntryTable(owner, descriptor, holders, paramCount);
    }

    public final TaggedText getEntryAt(int i) {
        AnnotationIntrospector introspector = owner;
        ArgHolder[] holders = entries;
        ParamSpec param = (ParamSpec) holders[i].param;
        introspector.findNameForDeserialization(param);
        return null;
    }

    public final PropertyDefinition getResolverAt(int i) {
        return (PropertyDefinition) entries[i].resolver;
    }

    /**
     * Returns the definition's name, or null when that parameter had no definition.
     */
    public final TaggedText resolveAt(int i) {
        PropertyDefinition resultFactory = (PropertyDefinition) entries[i].resolver;
        if (resultFactory != null) {
            return resultFactory.getName();
        }
        return null;
    }

    @Override
    public final String toString() {
        return descriptor.toString();
    }
}
