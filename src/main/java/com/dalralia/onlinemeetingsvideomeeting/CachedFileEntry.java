/*
 * Holds a fixed record of a named, labelled payload with its checksum, byte size and float values,
 * plus a cache file, file callback and completion hook that other code can set after construction.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.io.File;

public final class CachedFileEntry {
    public final String name;
    public final String label;
    public final String checksum;
    public final int sizeBytes;
    public final float[] values;
    public File cacheFile;
    public FileCallback callback;
    public Runnable onComplete;


    public CachedFileEntry(String name, String label, String checksum, int sizeBytes, float[] values) {
        this.name = name;
        this.label = label;
        this.checksum = checksum;
        this.sizeBytes = sizeBytes;
        this.values = values;
    }
}
