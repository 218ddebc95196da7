package com.dalralia.onlinemeetingsvideomeeting;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * Base of the barcode writers that hand on to a ZXing writer. The format number is the one-based
 * position in ZXing's BarcodeFormat (1 AZTEC ... 17 UPC_EAN_EXTENSION); the ZXing writer rejects
 * formats it can't encode. No size is asked for, so the result has the code's natural size with
 * the writer's own quiet zone.
 */
public abstract class ZxingEncoder implements BarcodeWriter {
    private final Writer writer;

    protected ZxingEncoder(Writer writer) {
        this.writer = writer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BarcodeMatrix encode(String contents, int format, EnumMap hints) {
        BitMatrix bits;
        try {
            bits = writer.encode(contents, BarcodeFormat.values()[format - 1], 0, 0, (Map<EncodeHintType, ?>) hints);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
        BarcodeMatrix matrix = new BarcodeMatrix(bits.getWidth(), bits.getHeight());
        for (int y = 0; y < bits.getHeight(); y++) {
            for (int x = 0; x < bits.getWidth(); x++) {
                if (bits.get(x, y)) {
                    matrix.set(x, y);
                }
            }
        }
        return matrix;
    }
}
