package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A named library (or app detail) and its version, as reported to the backend.
 */
public final class LibraryVersion {
    public final String name;
    public final String version;

    public LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public String toString() {
        return name + "/" + version;
    }
}
