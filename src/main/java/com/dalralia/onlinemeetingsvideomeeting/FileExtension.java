package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The kinds of animation files kept in the network cache, with their file name endings.
 */
public enum FileExtension {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String extension;

    FileExtension(String extension) {
        this.extension = extension;
    }
}
