package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A protobuf enum constant, known by its wire number.
 */
public interface EnumLite {
    int getNumber();
}
