/*
 * Picks a zxing linear-barcode writer from an int kind and passes it to ZxingEncoder's
 * constructor, which uses it for the writing.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.google.zxing.Writer;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.ITFWriter;

/**
 * Writes a linear barcode chosen by kind: 0 ITF, 1 Code 128, 2 Code 39, 3 Code 93.
 */
public final class SizedEncoder extends ZxingEncoder {
    public SizedEncoder(int kind) {
        super(writerFor(kind));
    }

    /**
     * Any kind other than 0, 1 or 2 falls to Code 93, negatives included; for example kind 7 gives
     * a Code93Writer.
     */
    private static Writer writerFor(int kind) {
        switch (kind) {
            case 0:
                return new ITFWriter();
            case 1:
                return new Code128Writer();
            case 2:
                return new Code39Writer();
            default:
                return new Code93Writer();
        }
    }
}
