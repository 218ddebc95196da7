package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Base of key deserializers: turn a JSON object key (a string) into a value of the key class.
 */
public abstract class CreatorBase extends TypeBase implements java.io.Serializable {
    private static final long serialVersionUID = 1L;

    /** Kind of key handled; -1 for keys made by a constructor, factory method or enum lookup. */
    public final int kind;
    public final Class _valueClass;
    /** Deserializer used for the key text, or null. */
    public final ValueDeserializer delegate;

    public CreatorBase(int kind, Class valueClass, ValueDeserializer delegate) {
        this.kind = kind;
        this._valueClass = valueClass;
        this.delegate = delegate;
    }

    @Override
    public Class getRawClass() {
        return _valueClass;
    }

    /** The key value for the given key text. */
    public abstract Object deserialize(DeserializationContext2 context, String key);
}
