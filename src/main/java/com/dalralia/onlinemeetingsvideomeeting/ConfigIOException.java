/*
 * IOException that always carries both a message and an underlying cause.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.io.IOException;

public final class ConfigIOException extends IOException {
    public ConfigIOException(String str, Throwable th) {
        super(str, th);
    }
}
