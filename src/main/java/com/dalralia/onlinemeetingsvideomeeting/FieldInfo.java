package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Names one field of an encoded object.
 */
public final class FieldInfo {
    public final String name;

    public FieldInfo(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "FieldInfo{name=" + name + "}";
    }
}
