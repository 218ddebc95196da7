package com.dalralia.onlinemeetingsvideomeeting;

import java.io.File;

/**
 * Where on-device ML model files are cached: "facebook_ml" under the app's files directory,
 * made on first use. Null when it cannot be made.
 */
public final class ModelFiles {
    public static final String MODEL_DIR_NAME = "facebook_ml/";

    private ModelFiles() {
    }

    public static File getModelDirectory() {
        File dir = new File(com.facebook.OooOoO0.OooO00o().getFilesDir(), MODEL_DIR_NAME);
        if (dir.exists() || dir.mkdirs()) {
            return dir;
        }
        return null;
    }
}
