/*
 * Builds exp and log tables for a binary Galois field, so multiplying becomes adding logarithms
 * modulo size - 1.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A Galois field GF(size) built from a primitive polynomial, with exp/log tables; generatorBase
 * is the first exponent of the Reed-Solomon generator.
 */
public final class GaloisField {
    public final int[] expTable;
    public final int[] logTable;
    public final int size;
    public final int generatorBase;
    public final GaloisPolynomial zero;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.size = size;
        this.generatorBase = generatorBase;
        expTable = new int[size];
        logTable = new int[size];
        // Doubling and reducing by the primitive walks the powers; with primitive 11 and size 8,
        // expTable becomes 1, 2, 4, 3, 6, 7, 5, 1.
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        // Stops before index size - 1, whose entry wraps back to 1, so log(1) stays 0.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new GaloisPolynomial(this, new int[]{0});
    }

    public int multiply(int a, int b) {
        // Zero has no logarithm. In the field above, multiply(3, 6) is expTable[(3 + 4) % 7],
        // which is 1.
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }
}
