package com.dalralia.onlinemeetingsvideomeeting;

import com.google.zxing.datamatrix.DataMatrixWriter;

/**
 * Writes Data Matrix codes (format 6) with ZXing's writer.
 */
public final class DataMatrixEncoder extends ZxingEncoder {
    public DataMatrixEncoder() {
        super(new DataMatrixWriter());
    }
}
