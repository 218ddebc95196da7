package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Reads values from parsers (and, where supported, writes them): the codec side of a mapper.
 */
public abstract class ObjectReaderBase {
    /** Reads the parser's next value as a JSON tree; null at end of input. */
    public abstract TreeNode readValue(JsonParser parser);

    /** Reads the parser's next value as an instance of the class. */
    public abstract Object readValueAs(JsonParser parser, Class type);

    /** Writes the value through the generator. */
    public abstract void updateValue(JsonGenerator2 generator, Object value);
}
