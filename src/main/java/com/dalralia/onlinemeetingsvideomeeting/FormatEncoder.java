package com.dalralia.onlinemeetingsvideomeeting;

import com.google.zxing.oned.CodaBarWriter;

/**
 * Writes Codabar barcodes (format 2) with ZXing's writer.
 */
public final class FormatEncoder extends ZxingEncoder {
    public FormatEncoder() {
        super(new CodaBarWriter());
    }
}
