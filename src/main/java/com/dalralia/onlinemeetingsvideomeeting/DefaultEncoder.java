package com.dalralia.onlinemeetingsvideomeeting;

import com.google.zxing.aztec.AztecWriter;

/**
 * Writes Aztec codes (format 1) with ZXing's writer.
 */
public final class DefaultEncoder extends ZxingEncoder {
    public DefaultEncoder() {
        super(new AztecWriter());
    }
}
