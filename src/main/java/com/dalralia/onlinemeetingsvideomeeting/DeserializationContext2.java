package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.databind.DeserializationFeature;

/**
 * State of one read call: the enabled DeserializationFeatures and reusable array builders.
 */
public class DeserializationContext2 {
    public final int features;
    /** The parser being read, when one is active. */
    public JsonParser parser;
    private BufferHolder arrayBuilders;

    public DeserializationContext2(int features) {
        this.features = features;
    }

    public final boolean isEnabled(DeserializationFeature feature) {
        return (features & feature.getMask()) != 0;
    }

    /** Objects already read, by object id key. */
    private final java.util.HashMap<Object, Object> objectsById = new java.util.HashMap<>();

    /** The object read earlier under the given id (keyed by the id support), or null. */
    public final Object findObjectId(Object id, ObjectIdSupport idSupport) {
        return objectsById.get(idSupport.newKey(id));
    }

    /** Binds an object to its id so later references to that id resolve to it. */
    public final void bindObjectId(Object id, ObjectIdSupport idSupport, Object value) {
        objectsById.put(idSupport.newKey(id), value);
    }

    /** Fails the read: the text is not a valid value of the type. */
    public final void reportInvalidValue(Class type, String text, String format, Object... args) {
        throw sneakyThrow(new InvalidValueException(parser, "Cannot deserialize value of type `" + type.getName()
                + "` from String \"" + text + "\": " + String.format(format, args), text));
    }

    /** Fails the read for a string that is not a valid value of the type. */
    public final void handleInvalidString(Class type, String text, String message) {
        throw sneakyThrow(invalidStringException(text, type, message));
    }

    /** The failure for a string that is not a valid value of the type. */
    public final MappingException invalidStringException(String text, Class type, String message) {
        return new InvalidValueException(parser, "Cannot deserialize value of type `" + type.getName()
                + "` from String \"" + text + "\": " + message, text);
    }

    /** Ready-made deserializers by type; values of types not found here cannot be read. */
    public TypeCacheBase deserializers;

    /** The deserializer for values of the type (read for the property). */
    public final ValueDeserializer findContextualValueDeserializer(com.fasterxml.jackson.databind.JavaType type, BeanProperty property) {
        ValueDeserializer found = deserializers == null ? null : deserializers.findCachedDeserializer(type);
        if (found == null) {
            throw new SerializationException(parser, "Cannot find a deserializer for type " + type, null);
        }
        return found;
    }

    /** Fails the read: the parser is not at the expected token. */
    public final void reportError(com.fasterxml.jackson.core.JsonToken expected, String format, Object... args) {
        com.fasterxml.jackson.core.JsonToken current = parser == null ? null : parser.currentToken();
        throw new SerializationException(parser, "Unexpected token (" + current + "), expected " + expected + ": "
                + (args.length == 0 ? format : String.format(format, args)), null);
    }

    /** Fails the read: a token follows the root value (FAIL_ON_TRAILING_TOKENS). */
    public static void reportUnexpectedToken(Class rootType, JsonParser parser, com.fasterxml.jackson.core.JsonToken token) {
        throw new SerializationException(parser, "Trailing token (of type " + token + ") found after value (bound as "
                + (rootType == null ? "[UNKNOWN]" : rootType.getName()) + "): not allowed as per `DeserializationFeature.FAIL_ON_TRAILING_TOKENS`", null);
    }

    /** The failure for a creator of the type that threw. */
    public final SerializationException instantiationException(Class type, Throwable cause) {
        return new SerializationException(parser, "Cannot construct instance of `" + type.getName() + "`, problem: "
                + ExceptionUtil.messageOf(cause), cause);
    }

    /** Fails the read with the problem met while creating a value of the type. */
    public final Object handleInstantiationProblem(Class type, SerializationException problem) {
        throw problem;
    }

    /** Fails the read: the type has no creator for the kind of input met. */
    public final Object handleMissingInstantiator(Class type, String message) {
        throw new SerializationException(parser, "Cannot construct instance of `" + type.getName()
                + "` (no Creators, like default constructor, exist): " + message, null);
    }

    /** The value injected under the id; no injectable values are configured, so this fails. */
    public final Object findInjectableValue(Object id) {
        throw new SerializationException(parser, "No 'injectableValues' configured, cannot inject value with id ["
                + id + "]", null);
    }

    // Rethrows the (checked) mapping failure without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Builders for primitive arrays, made on first use and kept for this context. */
    public final BufferHolder getArrayBuilders() {
        if (arrayBuilders == null) {
            arrayBuilders = new BufferHolder();
        }
        return arrayBuilders;
    }
}
