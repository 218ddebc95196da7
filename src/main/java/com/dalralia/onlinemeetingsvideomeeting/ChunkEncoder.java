package com.dalralia.onlinemeetingsvideomeeting;

import com.google.zxing.pdf417.PDF417Writer;

/**
 * Writes PDF417 codes (format 11) with ZXing's writer.
 */
public final class ChunkEncoder extends ZxingEncoder {
    public ChunkEncoder() {
        super(new PDF417Writer());
    }
}
