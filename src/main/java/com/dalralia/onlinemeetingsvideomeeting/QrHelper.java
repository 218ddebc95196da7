package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Default helper instance of the QR code writer; it holds no state.
 */
public final class QrHelper {
}
