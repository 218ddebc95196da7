package com.dalralia.onlinemeetingsvideomeeting;

public abstract class NumberEncoder {
    public final static String MIN_INT_STRING = String.valueOf(Integer.MIN_VALUE);
    public final static String MIN_LONG_STRING = String.valueOf(Long.MIN_VALUE);

    // Lookup table of zero-padded digit triplets "000".."999"; the three
    // characters of each entry are packed into one int, highest digit first.
    public final static int[] DIGIT_TRIPLETS = new int[1000];

    public final static String[] SMALL_POS_INTS = new String[]{
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
    };
    public final static String[] SMALL_NEG_INTS = new String[]{
            "-1", "-2", "-3", "-4", "-5", "-6", "-7", "-8", "-9", "-10",
    };

    static {
        // Encode the actual triplets
        int ix = 0;
        for (int i1 = 0; i1 < 10; ++i1) {
            // Hundreds digit sits in bits 16-23, tens in bits 8-15, units in bits 0-7, so entry 42
            // holds '0', '4', '2'.
            int sum = ('0' + i1) << 16;
            for (int i2 = 0; i2 < 10; ++i2) {
                int sum2 = sum | (('0' + i2) << 8);
                for (int i3 = 0; i3 < 10; ++i3) {
                    int digits = sum2 | ('0' + i3);
                    DIGIT_TRIPLETS[ix++] = digits;
                }
            }
        }
    }

    /**
     * Writes i as ASCII decimal into b starting at off and returns the offset just past the last
     * byte. There is no bounds check, so leave room for 11 bytes, as in "-2147483648".
     */
    public static int writeIntBytes(int i, byte[] b, int off) {
        // First, negative values
        if (i < 0) {
            if (i == Integer.MIN_VALUE) { // min value can not be inverted
                final String str = MIN_INT_STRING;
                final int len = str.length();
                for (int j = 0; j < len; ++j) {
                    b[off++] = (byte) str.charAt(j);
                }
                return off;
            }
            b[off++] = '-';
            i = -i;
        }

        int v;
        if (i < 1000000) {
            if (i < 1000) {
                if (i < 10) {
                    b[off++] = (byte) (i + '0');
                } else {
                    // 10..999 is written without leading zeros.
                    off = writeDigitsBytes(i, b, off);
                }
            } else {
                // Leading part unpadded, last three zero-padded: 12005 gives "12" then "005".
                v = (i / 1000);
                off = writeThreeDigitsBytes(i - (v * 1000), b,
                        writeDigitsBytes(v, b, off));
            }
        } else {
            /* Ok, now we need to split 7 digits + 3 digits, latter which
             * can be split as well...
             */
            if (i >= 1000000000) {
                // Ten-digit ints start with 1 or 2, since the maximum is 2147483647, so that digit
                // is written directly and the other nine zero-padded.
                i -= 1000000000;
                if (i >= 1000000000) {
                    i -= 1000000000;
                    b[off++] = '2';
                } else {
                    b[off++] = '1';
                }
                off = writeNineDigitsBytes(i, b, off);
            } else {
                // 12345678 splits into hi 12, middle 345 and low 678; only hi is unpadded.
                v = (i / 1000);
                int hi = (v / 1000);
                // last three digits?
                off = writeThreeDigitsBytes(i - (v * 1000), b,
                        writeThreeDigitsBytes(v - (hi * 1000), b,
                                writeDigitsBytes(hi, b, off)));
            }
        }
        return off;
    }

    /**
     * Same algorithm as writeIntBytes but writes chars; note that the buffer comes first in the
     * argument order.
     */
    public static int writeIntChars(char[] b, int i, int off) {
        // First, negative values
        if (i < 0) {
            if (i == Integer.MIN_VALUE) { // min value can not be inverted
                final String str = MIN_INT_STRING;
                final int len = str.length();
                str.getChars(0, len, b, off);
                off += len;
                return off;
            }
            b[off++] = '-';
            i = -i;
        }

        int v;
        if (i < 1000000) {
            if (i < 1000) {
                if (i < 10) {
                    b[off++] = (char) (i + '0');
                } else {
                    off = writeDigitsChars(b, i, off);
                }
            } else {
                v = (i / 1000);
                off = writeThreeDigitsChars(b, (i - (v * 1000)),
                        writeDigitsChars(b, v, off));
            }
        } else {
            /* Ok, now we need to split 7 digits + 3 digits, latter which
             * can be split as well...
             */
            if (i >= 1000000000) {
                i -= 1000000000;
                if (i >= 1000000000) {
                    i -= 1000000000;
                    b[off++] = '2';
                } else {
                    b[off++] = '1';
                }
                off = writeNineDigitsChars(b, i, off);
            } else {
                v = (i / 1000);
                int hi = (v / 1000);
                // last three digits?
                off = writeThreeDigitsChars(b, i - (v * 1000),
                        writeThreeDigitsChars(b, v - (hi * 1000),
                                writeDigitsChars(b, hi, off)));
            }
        }
        return off;
    }

    /**
     * Values in int range are passed to writeIntBytes. Leave room for 20 bytes, the length of
     * "-9223372036854775808".
     */
    public static int writeLongBytes(byte[] b, long value, int off) {
        // First, negative values
        if (value < 0L) {
            // Integer.MIN_VALUE itself fails this test and takes the long path, so it is never
            // negated as an int.
            if (value > -2147483648L) { // within int range? yes
                return writeIntBytes((int) value, b, off);
            }
            if (value == Long.MIN_VALUE) { // min value can not be inverted
                final String str = MIN_LONG_STRING;
                final int len = str.length();
                for (int j = 0; j < len; ++j) {
                    b[off++] = (byte) str.charAt(j);
                }
                return off;
            }
            b[off++] = '-';
            value = -value;
        } else if (value <= 2147483647L) {
            return writeIntBytes((int) value, b, off);
        }

        // Ok: real long
        // First, let's figure out segment boundaries:
        long billions = value / 1000000000L; // 10**9, 1 after 9 zeroes
        // value now holds the low nine digits, which are always written zero-padded at the end:
        // 12345678901 gives billions 12 and value 345678901.
        value -= (1000000000L * billions);

        if (billions < 1000000000L) {
            int b2 = (int) billions;
            if (b2 < 1000000) {
                if (b2 < 1000) {
                    off = writeDigitsBytes(b2, b, off);
                } else { // 4 - 6 digits similar
                    // 12345 gives thousands 12, written "12", then b2 345, written "345".
                    int thousands = (b2 / 1000);
                    b2 -= thousands * 1000;

                    // Ok, so! We need to determine number of leading digits...
                    int th = DIGIT_TRIPLETS[thousands];
                    if (thousands > 9) {
                        if (thousands > 99) { // 100 - 999 (6 digits)
                            b[off++] = (byte) (th >> 16);
                        }
                        b[off++] = (byte) (th >> 8);
                    }
                    b[off++] = (byte) th;

                    // but always need leading (zero-included) for last 3 digits:
                    final int h = DIGIT_TRIPLETS[b2]; // 000 - 999
                    b[off++] = (byte) (h >> 16);
                    b[off++] = (byte) (h >> 8);
                    b[off++] = (byte) h;
                }
            } else { // 7, 8 or 9 digits to encode
                // 123456789 gives thousands 123456. Then 123 is written unpadded, 456 padded, and
                // b2 789 padded.
                int thousands = (b2 / 1000);

                // leading one to three digits
                off = writeDigitsBytes(thousands / 1000, b, off);

                // otherwise same, except 6 digits
                int h = DIGIT_TRIPLETS[thousands - ((thousands / 1000) * 1000)];
                b[off++] = (byte) (h >> 16);
                b[off++] = (byte) (h >> 8);
                b[off++] = (byte) h;

                b2 -= thousands * 1000;
                h = DIGIT_TRIPLETS[b2]; // 000 - 999
                b[off++] = (byte) (h >> 16);
                b[off++] = (byte) (h >> 8);
                b[off++] = (byte) h;
            }
        } else { // 10 digits minimum
            // Only 19-digit magnitudes get here: 9223372036854775807 gives trillions 9 and
            // billions 223372036.
            long trillions = (billions / 1000000000L);
            billions -= 1000000000L * trillions;
            off = writeDigitsBytes((int) trillions, b, off);
            off = writeNineDigitsBytes((int) billions, b, off);
        }
        return writeNineDigitsBytes((int) value, b, off);
    }

    /**
     * value must be 0..999, or the table lookup throws; 7 is written as "007".
     */
    public static int writeThreeDigitsBytes(int value, byte[] b, int off) {
        // last three digits; always need leading (zero-included) for last 3 digits:
        final int digits = DIGIT_TRIPLETS[value];
        b[off++] = (byte) (digits >> 16);
        b[off++] = (byte) (digits >> 8);
        b[off++] = (byte) digits;

        return off;
    }

    /**
     * Helper method for writing three digits, as characters
     */
    public static int writeThreeDigitsChars(char[] cbuf, int value, int off) {
        // last three digits; always need leading (zero-included) for last 3 digits:
        final int digits = DIGIT_TRIPLETS[value];
        cbuf[off++] = (char) (digits >> 16);
        // The mask drops the higher digit packed above this one. A char cast keeps 16 bits, unlike
        // a byte cast, so it cannot be removed.
        cbuf[off++] = (char) ((digits >> 8) & 0x7F);
        cbuf[off++] = (char) (digits & 0x7F);

        return off;
    }

    /**
     * Helper method used for encoding up to three digits worth of number
     * (1 - 3 actual digits known to be present)
     */
    public static int writeDigitsBytes(int number, byte[] buffer, int offset) {
        final int digits = DIGIT_TRIPLETS[number];

        // single digit number?
        if (number > 9) {
            // two or three digits?
            if (number > 99) {
                buffer[offset++] = (byte) (digits >> 16);
            }
            buffer[offset++] = (byte) (digits >> 8);
        }

        buffer[offset++] = (byte) digits;
        return offset;
    }

    /**
     * Helper method for encoding exactly nine digits, zero-padded
     */
    public static int writeNineDigitsBytes(int value, byte[] b, int off) {
        final int div2 = value / 1000;
        final int hi = div2 / 1000;

        int digits = DIGIT_TRIPLETS[hi];
        b[off++] = (byte) (digits >> 16);
        b[off++] = (byte) (digits >> 8);
        b[off++] = (byte) digits;
        digits = DIGIT_TRIPLETS[div2 - (hi * 1000)];
        b[off++] = (byte) (digits >> 16);
        b[off++] = (byte) (digits >> 8);
        b[off++] = (byte) digits;
        digits = DIGIT_TRIPLETS[value - (div2 * 1000)];
        b[off++] = (byte) (digits >> 16);
        b[off++] = (byte) (digits >> 8);
        b[off++] = (byte) digits;

        return off;
    }

    /**
     * Helper method for encoding exactly nine digits, zero-padded, as characters
     */
    public static int writeNineDigitsChars(char[] cbuf, int value, int off) {
        final int div2 = value / 1000;
        final int hi = div2 / 1000;

        int digits = DIGIT_TRIPLETS[hi];
        cbuf[off++] = (char) (digits >> 16);
        cbuf[off++] = (char) ((digits >> 8) & 0x7F);
        cbuf[off++] = (char) (digits & 0x7F);
        digits = DIGIT_TRIPLETS[div2 - (hi * 1000)];
        cbuf[off++] = (char) (digits >> 16);
        cbuf[off++] = (char) ((digits >> 8) & 0x7F);
        cbuf[off++] = (char) (digits & 0x7F);
        digits = DIGIT_TRIPLETS[value - (div2 * 1000)];
        cbuf[off++] = (char) (digits >> 16);
        cbuf[off++] = (char) ((digits >> 8) & 0x7F);
        cbuf[off++] = (char) (digits & 0x7F);

        return off;
    }

    /**
     * Char version of writeDigitsBytes; same 0..999 range, masks needed as in
     * writeThreeDigitsChars.
     */
    public static int writeDigitsChars(char[] buffer, int number, int offset) {
        final int digits = DIGIT_TRIPLETS[number];
        if (number > 9) {
            if (number > 99) {
                buffer[offset++] = (char) (digits >> 16);
            }
            buffer[offset++] = (char) ((digits >> 8) & 0x7F);
        }
        buffer[offset++] = (char) (digits & 0x7F);
        return offset;
    }

    /**
     * Char version of writeLongBytes; same 20-char worst case.
     */
    public static int writeLongChars(long value, char[] b, int off) {
        // First, negative values
        if (value < 0L) {
            if (value > -2147483648L) { // within int range? yes
                return writeIntChars(b, (int) value, off);
            }
            if (value == Long.MIN_VALUE) { // min value can not be inverted
                final String str = MIN_LONG_STRING;
                final int len = str.length();
                str.getChars(0, len, b, off);
                off += len;
                return off;
            }
            b[off++] = '-';
            value = -value;
        } else if (value <= 2147483647L) {
            return writeIntChars(b, (int) value, off);
        }

        // Ok: real long
        // First, let's figure out segment boundaries:
        long billions = value / 1000000000L; // 10**9, 1 after 9 zeroes
        value -= (1000000000L * billions);

        if (billions < 1000000000L) {
            int b2 = (int) billions;
            if (b2 < 1000000) {
                if (b2 < 1000) {
                    off = writeDigitsChars(b, b2, off);
                } else { // 4 - 6 digits similar
                    int thousands = (b2 / 1000);
                    b2 -= thousands * 1000;

                    // Ok, so! We need to determine number of leading digits...
                    int th = DIGIT_TRIPLETS[thousands];
                    if (thousands > 9) {
                        if (thousands > 99) { // 100 - 999 (6 digits)
                            b[off++] = (char) (th >> 16);
                        }
                        b[off++] = (char) ((th >> 8) & 0x7F);
                    }
                    b[off++] = (char) (th & 0x7F);

                    // but always need leading (zero-included) for last 3 digits:
                    final int h = DIGIT_TRIPLETS[b2]; // 000 - 999
                    b[off++] = (char) (h >> 16);
                    b[off++] = (char) ((h >> 8) & 0x7F);
                    b[off++] = (char) (h & 0x7F);
                }
            } else { // 7, 8 or 9 digits to encode
                int thousands = (b2 / 1000);

                // leading one to three digits
                off = writeDigitsChars(b, thousands / 1000, off);

                // otherwise same, except 6 digits
                int h = DIGIT_TRIPLETS[thousands - ((thousands / 1000) * 1000)];
                b[off++] = (char) (h >> 16);
                b[off++] = (char) ((h >> 8) & 0x7F);
                b[off++] = (char) (h & 0x7F);

                b2 -= thousands * 1000;
                h = DIGIT_TRIPLETS[b2]; // 000 - 999
                b[off++] = (char) (h >> 16);
                b[off++] = (char) ((h >> 8) & 0x7F);
                b[off++] = (char) (h & 0x7F);
            }
        } else { // 10 digits minimum
            long trillions = (billions / 1000000000L);
            billions -= 1000000000L * trillions;
            off = writeDigitsChars(b, (int) trillions, off);
            off = writeNineDigitsChars(b, (int) billions, off);
        }
        return writeNineDigitsChars(b, (int) value, off);
    }
}
