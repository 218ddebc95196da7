/*
 * Immutable holder for one TaskRunner given at construction.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ConfigHolder2 {
    public final TaskRunner source;

    public ConfigHolder2(TaskRunner taskRunner) {
        this.source = taskRunner;
    }
}
