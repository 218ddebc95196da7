package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.Typeface;

/**
 * Outcome of a font request: result code 0 with the typeface, or a failure code.
 */
public final class FontResult {
    public final int resultCode;
    public final Typeface typeface;

    public FontResult(int resultCode, Typeface typeface) {
        this.resultCode = resultCode;
        this.typeface = typeface;
    }
}
