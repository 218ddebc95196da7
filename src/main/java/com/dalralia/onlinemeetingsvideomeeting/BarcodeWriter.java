package com.dalralia.onlinemeetingsvideomeeting;

import java.util.EnumMap;

/**
 * Encodes contents as a barcode of a format (numbered 1 AZTEC ... 8 EAN_13 ... 15 UPC_A).
 */
public interface BarcodeWriter {
    BarcodeMatrix encode(String contents, int format, EnumMap hints);
}
