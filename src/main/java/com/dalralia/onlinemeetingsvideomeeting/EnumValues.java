package com.dalralia.onlinemeetingsvideomeeting;

import java.util.HashMap;
import java.util.Map;

/**
 * The constants of one enum class by their external names.
 */
public final class EnumValues {
    public final Class _enumClass;
    public final Map<String, Enum<?>> values;
    /** Constant used for unknown names (when the feature allows it), or null. */
    public final Enum<?> _enumsByName;
    /** Whether names match regardless of case. */
    public final boolean ignoreCase;

    public EnumValues(Class enumClass, Map<String, Enum<?>> values, Enum<?> defaultValue, boolean ignoreCase) {
        this._enumClass = enumClass;
        this.values = values;
        this._enumsByName = defaultValue;
        this.ignoreCase = ignoreCase;
    }

    /** The constants keyed by their toString() (used with READ_ENUMS_USING_TO_STRING). */
    public static EnumValues construct(DeserializationContext2 context, Class enumClass) {
        Map<String, Enum<?>> byText = new HashMap<>();
        Object[] constants = enumClass.getEnumConstants();
        for (int i = constants.length - 1; i >= 0; i--) {
            Enum<?> e = (Enum<?>) constants[i];
            byText.put(e.toString(), e);
        }
        return new EnumValues(enumClass, byText, null, false);
    }
}
