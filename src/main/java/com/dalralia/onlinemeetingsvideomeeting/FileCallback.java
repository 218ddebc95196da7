package com.dalralia.onlinemeetingsvideomeeting;

import java.io.File;

/**
 * Told when a downloaded or cached file is ready.
 */
public interface FileCallback {
    void OooO00o(File file);
}
