package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A field tag that also remembers its field number and JSON name.
 */
public class KeySpecFactory extends FieldTag {
    public final int fieldNumber;
    public final String jsonName;

    private KeySpecFactory(int fieldNumber, int tag, String jsonName) {
        super(tag);
        this.fieldNumber = fieldNumber;
        this.jsonName = jsonName;
    }

    /** Example: create(1, 10, "key") is field 1 written with the length-delimited tag 10. */
    public static KeySpecFactory create(int fieldNumber, int tag, String jsonName) {
        return new KeySpecFactory(fieldNumber, tag, jsonName);
    }
}
