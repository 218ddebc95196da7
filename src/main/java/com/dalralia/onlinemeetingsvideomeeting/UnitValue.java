/*
 * Single shared marker value that prints as kotlin.Unit.
 */
package com.dalralia.onlinemeetingsvideomeeting;

// Value是单例类 Unit的实例
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
