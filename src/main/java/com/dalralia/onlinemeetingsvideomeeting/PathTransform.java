package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.Matrix;

/** An animated transform; getMatrix gives its matrix at the current progress. */
public interface PathTransform {
    Matrix getMatrix();
}
