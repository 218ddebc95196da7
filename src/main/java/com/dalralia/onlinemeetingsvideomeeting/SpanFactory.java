/*
 * Single-method factory creating a SpanHandle from a string, an int and an EnumMap.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.EnumMap;

public interface SpanFactory {

    SpanHandle create(String str, int i, EnumMap mapInfo);
}
