/*
 * Client operating systems, each mapped to a fixed number returned by getNumber, with 0 meaning
 * unknown.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public enum PlatformType
        implements EnumLite {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    @Override
    public final int getNumber() {
        return value;
    }

    public final int value;

    PlatformType(int value) {
        this.value = value;
    }

}
