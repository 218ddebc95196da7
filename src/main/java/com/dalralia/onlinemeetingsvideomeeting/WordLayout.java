package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Word sizes of the Reed-Solomon check words, each with its Galois field: GF(2^n) from the
 * primitive polynomial, generator base 1.
 */
public final class WordLayout {
    public static final WordLayout WORD12 = new WordLayout(new GaloisField(0x1069, 4096, 1));
    public static final WordLayout WORD10 = new WordLayout(new GaloisField(0x409, 1024, 1));
    public static final WordLayout WORD8 = new WordLayout(new GaloisField(0x12D, 256, 1));
    public static final WordLayout WORD6 = new WordLayout(new GaloisField(0x43, 64, 1));
    public static final WordLayout WORD4 = new WordLayout(new GaloisField(0x13, 16, 1));

    public final GaloisField field;

    private WordLayout(GaloisField field) {
        this.field = field;
    }
}
