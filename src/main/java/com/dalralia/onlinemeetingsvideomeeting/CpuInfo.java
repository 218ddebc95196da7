/*
 * Holds the processor count, read once from the Java runtime when the class is initialized.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class CpuInfo {
    public static final int PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors();
}
