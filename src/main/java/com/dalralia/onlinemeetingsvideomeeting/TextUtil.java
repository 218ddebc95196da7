/*
 * Maps a 1-based barcode format number to the name of that format.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Names of the barcode formats, numbered from 1.
 */
public final class TextUtil {
    private static final String[] FORMATS = {"AZTEC", "CODABAR", "CODE_39", "CODE_93", "CODE_128",
            "DATA_MATRIX", "EAN_8", "EAN_13", "ITF", "MAXICODE", "PDF_417", "QR_CODE", "RSS_14",
            "RSS_EXPANDED", "UPC_A", "UPC_E", "UPC_EAN_EXTENSION"};

    private TextUtil() {
    }

    public static String formatName(int format) {
        // Numbers outside 1 to 17, including 0, give the text "null". For example, 12 gives
        // QR_CODE and 18 gives "null".
        return format >= 1 && format <= FORMATS.length ? FORMATS[format - 1] : "null";
    }
}
