/*
 * Turns a string into an enum constant. A delegate method, when present, handles every input.
 * Otherwise the string is looked up in a name map, or in a toString map that is built lazily when
 * READ_ENUMS_USING_TO_STRING is on. A miss falls back to a case-insensitive scan, then to the
 * default value, null or an error, depending on context features.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.DeserializationFeature;

import java.util.Map;

public final class EnumDeserializer extends CreatorBase {

    private static final long serialVersionUID = 1L;
    public final AnnotatedMethod _delegateDeserializer;
    public final EnumValues _enumInfo;
    public EnumValues _enumInfoToString;
    /**
     * Null turns off the default-value fallback for unrecognised strings.
     */
    public final Enum<?> _defaultValue;

    public EnumDeserializer(EnumValues enumInfo, AnnotatedMethod delegateDeser) {
        super(-1, enumInfo._enumClass, null);
        _enumInfo = enumInfo;
        _delegateDeserializer = delegateDeser;
        _defaultValue = enumInfo._enumsByName;
    }


    @Override
    public final Object deserialize(DeserializationContext2 ctxt, String p) {
        if (_delegateDeserializer != null) {
            try {
                return _delegateDeserializer.deserialize(p);
            } catch (Exception e) {
                // Unwraps to the root cause; whatever survives throwIfError and throwIfRuntime is
                // rewrapped as IllegalArgumentException with that cause's message.
                Throwable t = ExceptionUtil.getRootCause(e);
                String msg = t.getMessage();
                ExceptionUtil.throwIfError(t);
                ExceptionUtil.throwIfRuntime(t);

                throw new IllegalArgumentException(msg, t);
            }
        }

        EnumValues enumInfo;
        if (ctxt.isEnabled(DeserializationFeature.READ_ENUMS_USING_TO_STRING)) {
            // Built on first use, then cached in _enumInfoToString for later calls.
            if ((enumInfo = _enumInfoToString) == null) {
                synchronized (this) {
                    enumInfo = EnumValues.construct(ctxt, _enumInfo._enumClass);
                    _enumInfoToString = enumInfo;
                }
            }
        } else {
            enumInfo = _enumInfo;
        }

        Map<String, Enum<?>> map = enumInfo.values;
        Enum<?> result = map.get(p);

        if (result == null) {
            // Only with ignoreCase: a linear scan in which the first key equal ignoring case wins,
            // so "red" matches "RED".
            if (enumInfo.ignoreCase) {
                for (Map.Entry<String, Enum<?>> entry : map.entrySet()) {
                    if (p.equalsIgnoreCase(entry.getKey())) {
                        result = entry.getValue();
                        break;
                    }
                }
            }
            if (result == null) {
                // The default value takes precedence over null when both features are enabled.
                if (_defaultValue != null && ctxt.isEnabled(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE)) {
                    return _defaultValue;
                } else if (ctxt.isEnabled(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL)) {
                    return null;
                }
                ctxt.reportInvalidValue(_valueClass, p, "not one of the values accepted for Enum class: %s", enumInfo.values.keySet());
                // If reportInvalidValue returns, throw null raises NullPointerException, so this
                // path never returns normally.
                throw null;
            }
        }
        return result;
    }
}
