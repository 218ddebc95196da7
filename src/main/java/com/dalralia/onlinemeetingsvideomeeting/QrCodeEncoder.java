package com.dalralia.onlinemeetingsvideomeeting;

import com.google.zxing.qrcode.QRCodeWriter;

/**
 * Writes QR codes (format 12) with ZXing's writer.
 */
public final class QrCodeEncoder extends ZxingEncoder {
    public QrCodeEncoder() {
        super(new QRCodeWriter());
    }
}
