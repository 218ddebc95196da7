package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Single image loader of the process, created once by MainApplication under the class lock.
 * maxSize is the memory cache budget in bytes: an eighth of the heap the VM may use.
 */
public final class ImageLoader {
    public static volatile ImageLoader instance;
    public static int maxSize = (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8);
}
