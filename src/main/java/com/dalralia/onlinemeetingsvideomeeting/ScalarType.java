package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A field kind written length-delimited (wire type 2): a length, then that many bytes.
 */
public final class ScalarType extends FieldKind {
    public ScalarType(String name) {
        super(name, 2);
    }
}
