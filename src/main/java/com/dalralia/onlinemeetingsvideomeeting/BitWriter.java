package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A growable array of bits, most significant bit first when appending. size and bitCount both
 * hold the number of bits written.
 */
public final class BitWriter {
    public int size;
    public int bitCount;
    public int[] bits = new int[1];

    public boolean getBit(int index) {
        return (bits[index / 32] & (1 << (index & 31))) != 0;
    }

    /** Appends the numBits low bits of value, most significant first. */
    public void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        ensureCapacity(size + numBits);
        for (int left = numBits - 1; left >= 0; left--) {
            if ((value & (1 << left)) != 0) {
                bits[size / 32] |= 1 << (size & 31);
            }
            size++;
        }
        bitCount = size;
    }

    public void write(int value, int numBits) {
        appendBits(value, numBits);
    }

    public void writeBits(int value, int numBits) {
        appendBits(value, numBits);
    }

    private void ensureCapacity(int newSize) {
        if (newSize > bits.length * 32) {
            int[] grown = new int[(newSize + 31) / 32 * 2];
            System.arraycopy(bits, 0, grown, 0, bits.length);
            bits = grown;
        }
    }
}
