package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Which app detail a library-version entry reports: 7 target SDK, 8 min SDK, 9 device type, any
 * other kind the installer package.
 */
public final class VersionProvider {
    public final int kind;

    public VersionProvider(int kind) {
        this.kind = kind;
    }
}
