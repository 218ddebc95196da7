package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.Matrix;
import android.graphics.Path;

import com.airbnb.lottie.utils.Utils;

/**
 * Path helpers shared by the shape renderers.
 */
public final class PathUtils {
    /** Scratch matrix shared by path operations on the drawing thread. */
    public static final Matrix MATRIX = new Matrix();

    private PathUtils() {
    }

    /**
     * Keeps only the part of the path between start and end (fractions of its length), shifted by
     * offset; lottie's own trim does the work.
     */
    public static void applyTrimPath(Path path, float start, float end, float offset) {
        Utils.applyTrimPathIfNeeded(path, start, end, offset);
    }
}
