/*
 * Naming strategy for record types. The constructor reads the record component names of
 * beanDesc.rawType through RecordReflector into a set. translateGetter then keeps any name found
 * in that set and sends all others to the inherited translation.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.HashSet;

public final class RecordFieldFilter extends VideoSdkTelemetry {
    public final HashSet<String> recordFieldNames;

    public RecordFieldFilter(MapperSettings config, AnnotatedClass beanDesc) {
        super(config, null);
        this.recordFieldNames = new HashSet<String>();
        // A failure recorded when RecordReflector was set up is rethrown here, before any
        // component is read.
        if (RecordReflector.initError != null) {
            throw RecordReflector.initError;
        }
        RecordReflector reflector = RecordReflector.INSTANCE;
        Object[] components = reflector.getRecordComponents(beanDesc.rawType);
        String[] names = new String[components.length];
        for(int i =0; i < components.length; i++) {
            try {
                Object name = reflector.nameAccessor.invoke(components[i]);
                names[i] = (String)name;
            }
            catch(Exception e) {
                Class<?> rawType = beanDesc.rawType;
                // Reports the failing index and the total count, so a record with 3 components
                // that fails on the second reports field #1 (of 3).
                throw new IllegalArgumentException(String.format("Failed to access name of field #%d (of %d) of Record type %s", i, components.length, ExceptionUtil.typeName(rawType)), e);
            }
        }
        for(int j = 0; j < names.length; j++) {
            this.recordFieldNames.add(names[j]);
        }
    }

    @Override
    public final String translateGetter(AccessorMethod member, String s) {
        // A record component name is returned exactly as given rather than through the superclass
        // translation.
        if(this.recordFieldNames.contains(s)) {
            return s;
        }
        return super.translateGetter(member, s);
    }
}
