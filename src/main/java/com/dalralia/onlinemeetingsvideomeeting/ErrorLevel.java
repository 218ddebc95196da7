package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A QR code version (1 to 40): its number decides the matrix size and alignment patterns.
 */
public final class ErrorLevel {
    public final int versionNumber;

    public ErrorLevel(int versionNumber) {
        this.versionNumber = versionNumber;
    }
}
