package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Factory the QR writer keeps for its matrices; it holds no state.
 */
public final class QrMatrixFactory {
}
