/*
 * Reads one JSON value from a JsonParser, either as a JsonNode tree through readValue or as a
 * given class through readValueAs. Deserializers are looked up by JavaType in a ConcurrentHashMap
 * shared with every reader made from the same builder or source reader, so a lookup done once is
 * reused. Each read creates a fresh DeserializationContextImpl from the shared context provider,
 * resolves or fetches the deserializer and deserializes. When FAIL_ON_TRAILING_TOKENS is enabled
 * it then requires the parser to be exhausted. Writing is not supported.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationFeature;

import com.fasterxml.jackson.databind.JavaType;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

public final class ObjectReaderImpl extends ObjectReaderBase implements Serializable {
    private static final long serialVersionUID = 2L;
    public final ContextProvider contextProvider;
    /**
     * Transient, so it is null after Java deserialization and is rebuilt by getResultType on first
     * use.
     */
    public transient JavaType cachedRootType;
    public final ConcurrentHashMap deserializerCache;
    public final DeserializerFactory deserializerFactory;
    public final PropertyContext config;
    public final JavaType valueType;
    public final ValueDeserializer valueDeserializer;

    public ObjectReaderImpl(ReaderBuilder builder, PropertyContext config, JavaType valueType) {
        this.config = config;
        this.contextProvider = builder.contextProvider;
        this.deserializerCache = builder.deserializerCache;
        this.deserializerFactory = builder.deserializerFactory;
        this.valueType = valueType;
        config.isEnabled(DeserializationFeature.UNWRAP_ROOT_VALUE);
        // The deserializer is fetched here only under EAGER_DESERIALIZER_FETCH; otherwise it stays
        // null and getValueDeserializer resolves it at read time.
        this.valueDeserializer = findDeserializer(valueType);
    }

    public ObjectReaderImpl(ObjectReaderImpl src, PropertyContext config, JavaType valueType, ValueDeserializer valueDeser) {
        this.config = config;
        this.contextProvider = src.contextProvider;
        this.deserializerCache = src.deserializerCache;
        this.deserializerFactory = src.deserializerFactory;
        this.valueType = valueType;
        this.valueDeserializer = valueDeser;
        config.isEnabled(DeserializationFeature.UNWRAP_ROOT_VALUE);
    }

    @Override
    public final TreeNode readValue(JsonParser parser) {
        checkNotNull(parser, "p");
        PropertyContext cfg = this.config;
        JsonToken t = parser.currentToken();
        JsonNode result = null;
        // Starts from the current token, advancing once if the parser has not started; with no
        // input at all the method returns null instead of reporting an error.
        if (t == null && (t = parser.nextToken()) == null) {
            return result;
        }
        DeserializationContextImpl ctxt = new DeserializationContextImpl((DeserializationContextImpl) this.contextProvider, cfg, parser);
        // JSON null yields NullValues.INSTANCE, not a Java null.
        if (t == JsonToken.VALUE_NULL) {
            result = NullValues.INSTANCE;
        } else {
            JavaType rootType = getResultType();
            JavaType vt = getResultType();
            // The JsonNode deserializer comes from the shared cache first; a miss asks the context
            // and stores the result, so later reads skip the lookup.
            ValueDeserializer deser = (ValueDeserializer) this.deserializerCache.get(vt);
            if (deser == null) {
                deser = ctxt.findRootDeserializer(vt);
                if (deser == null) {
                    ctxt.reportMappingError("Cannot find a deserializer for type " + vt);
                    throw null;
                }
                this.deserializerCache.put(vt, deser);
            }
            result = (JsonNode) ctxt.deserializeWith(parser, rootType, deser);
        }
        if (cfg.isEnabled(DeserializationFeature.FAIL_ON_TRAILING_TOKENS)) {
            checkTrailingTokens(parser, ctxt, getResultType());
        }
        return result;
    }

    @Override
    public final Object readValueAs(JsonParser parser, Class cls) {
        ObjectReaderImpl reader;
        PropertyContext cfg = this.config;
        JavaType type = cfg.typeFor(cls);
        // When the requested class maps to another type, a sibling reader that shares the cache
        // and context provider is built for it. For example, a JsonNode reader asked for
        // String.class gets a new reader with valueType String, while asking for JsonNode again
        // reuses this one.
        if (type == null || !type.equals(this.valueType)) {
            ValueDeserializer deser = findDeserializer(type);
            reader = new ObjectReaderImpl(this, cfg, type, deser);
        } else {
            reader = this;
        }
        DeserializationContextImpl ctxt = new DeserializationContextImpl((DeserializationContextImpl) reader.contextProvider, reader.config, parser);
        PropertyContext cfg2 = reader.config;
        JsonToken t = parser.currentToken();
        // Unlike readValue, empty input is an error here.
        if (t == null && (t = parser.nextToken()) == null) {
            ctxt.reportEndOfInput("No content to map due to end-of-input");
            throw null;
        }
        Object result = null;
        if (t == JsonToken.VALUE_NULL) {
            ValueDeserializer deser2 = reader.getValueDeserializer(ctxt);
            result = deser2.getNullValue(ctxt);
        } else if (!(t == JsonToken.END_ARRAY || t == JsonToken.END_OBJECT)) {
            JavaType type2 = reader.valueType;
            ValueDeserializer deser3 = reader.getValueDeserializer(ctxt);
            result = ctxt.deserializeWith(parser, type2, deser3);
        }
        if (cfg2.isEnabled(DeserializationFeature.FAIL_ON_TRAILING_TOKENS)) {
            reader.checkTrailingTokens(parser, ctxt, reader.valueType);
        }
        return result;
    }

    @Override
    public final void updateValue(JsonGenerator2 generator, Object value) {
        throw new UnsupportedOperationException("Not implemented for ObjectReader");
    }



    public final void checkNotNull(Object v, String name) {
        if (v == null) {
            throw new IllegalArgumentException(ValueFormatUtils.concatStrings("argument \"", name, "\" is null"));
        }
    }

    public final JavaType getResultType() {
        JavaType t = this.cachedRootType;
        if (t != null) {
            return t;
        }
        JavaType constructType = this.config.typeFor(JsonNode.class);
        this.cachedRootType = constructType;
        return constructType;
    }



    /**
     * Resolution order is the eagerly found deserializer, then the shared cache, then the context,
     * and only a context hit is written to the cache. A reader whose valueType is null, as
     * readValueAs builds when typeFor returns null, fails here with a mapping error.
     */
    public final ValueDeserializer getValueDeserializer(DeserializationContextImpl ctxt) {
        ValueDeserializer deser = this.valueDeserializer;
        if (deser != null) {
            return deser;
        }
        JavaType valueType = this.valueType;
        if (valueType == null) {
            ctxt.reportMappingError("No value type configured for ObjectReader");
            throw null;
        }
        ValueDeserializer prev = (ValueDeserializer) this.deserializerCache.get(valueType);
        if (prev != null) {
            return prev;
        }
        ValueDeserializer prev2 = ctxt.findRootDeserializer(valueType);
        if (prev2 != null) {
            this.deserializerCache.put(valueType, prev2);
            return prev2;
        }
        ctxt.reportMappingError("Cannot find a deserializer for type " + valueType);
        throw null;
    }

    public final ValueDeserializer findDeserializer(JavaType vt) {
        // Returns null without any lookup when vt is null or EAGER_DESERIALIZER_FETCH is off,
        // which defers resolution to getValueDeserializer.
        if (!(vt == null || !this.config.isEnabled(DeserializationFeature.EAGER_DESERIALIZER_FETCH))) {
            ValueDeserializer deser = (ValueDeserializer) this.deserializerCache.get(vt);
            if (deser == null) {
                try {
                    deser = new DeserializationContextImpl((DeserializationContextImpl) this.contextProvider, this.config).findRootDeserializer(vt);
                    if (deser != null) {
                        this.deserializerCache.put(vt, deser);
                    }
                } catch (SerializationException e) {
                    // lookup failures are left to the later read
                }
            }
            return deser;
        }
        return null;
    }

    public final void checkTrailingTokens(JsonParser p, DeserializationContextImpl ctxt, JavaType rootType) {
        // Pulls exactly one more token. Any token at all is reported against the root type's raw
        // class, even one that would start a second valid value, such as 1 after {}.
        JsonToken t = p.nextToken();
        if (t != null) {
            DeserializationContext2.reportUnexpectedToken(rootType == null ? null : rootType.getRawClass(), p, t);
            throw null;
        }
    }
}
