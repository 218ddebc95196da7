package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.Matrix;

/** Shared matrices; callers must not change them. */
public final class MatrixConstants {
    public static final Matrix IDENTITY = new Matrix();

    private MatrixConstants() {
    }
}
