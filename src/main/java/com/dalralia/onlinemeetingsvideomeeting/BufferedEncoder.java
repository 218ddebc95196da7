package com.dalralia.onlinemeetingsvideomeeting;

import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.UPCEWriter;

/**
 * Writes a UPC/EAN barcode chosen by kind: 1 EAN-8, 2 UPC-E (EAN-13 is EanWriter's).
 */
public final class BufferedEncoder extends ZxingEncoder {
    public BufferedEncoder(int kind) {
        super(kind == 1 ? new EAN8Writer() : new UPCEWriter());
    }
}
