package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Trace and span ids between their hex text and their bytes.
 */
public final class HexUtil {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private HexUtil() {
    }

    /** Writes the two lowercase hex digits of value into dest at offset and offset + 1. */
    public static void encode(byte value, char[] dest, int offset) {
        dest[offset] = HEX_DIGITS[(value >> 4) & 0xf];
        dest[offset + 1] = HEX_DIGITS[value & 0xf];
    }

    /**
     * The bytes of the first length hex digits of id, two digits a byte. Example:
     * generateHex(4, "0aff") gives {0x0a, (byte) 0xff}.
     */
    public static byte[] generateHex(int length, String id) {
        byte[] bytes = new byte[length / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(id.charAt(2 * i), 16);
            int low = Character.digit(id.charAt(2 * i + 1), 16);
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
