/*
 * Turns a 12- or 13-digit string into a one-row BarcodeMatrix for EAN-13. encode checks the format
 * and digits, then completes or verifies the check digit with checkDigit. It spells the bars out
 * as a string of '0'/'1' modules from the digit tables and copies each '1' into the matrix after
 * the left quiet zone. The first digit is never drawn itself; through PARITY it only picks whether
 * each of the next six digits uses its L or its G pattern.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.EnumMap;

/**
 * Writes EAN-13 barcodes (format 8) as one row of 95 modules with a 9-module quiet zone on each
 * side. Twelve digits get their check digit added; thirteen must carry a correct one.
 */
public final class EanWriter implements BarcodeWriter {
    private static final int FORMAT_EAN_13 = 8;
    private static final int QUIET_ZONE = 9;
    private static final String[] L_CODES = {"0001101", "0011001", "0010011", "0111101", "0100011",
            "0110001", "0101111", "0111011", "0110111", "0001011"};
    private static final String[] G_CODES = {"0100111", "0110011", "0011011", "0100001", "0011101",
            "0111001", "0000101", "0010001", "0001001", "0010111"};
    private static final String[] R_CODES = {"1110010", "1100110", "1101100", "1000010", "1011100",
            "1001110", "1010000", "1000100", "1001000", "1110100"};
    /** Which of the six left digits use G codes, by the first digit. */
    private static final String[] PARITY = {"LLLLLL", "LLGLGG", "LLGGLG", "LLGGGL", "LGLLGG",
            "LGGLLG", "LGGGLL", "LGLGLG", "LGLGGL", "LGGLGL"};

    public final int kind;

    public EanWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public BarcodeMatrix encode(String contents, int format, EnumMap hints) {
        if (format != FORMAT_EAN_13) {
            throw new IllegalArgumentException("Can only encode EAN_13, but got " + TextUtil.formatName(format));
        }
        if (!contents.matches("\\d{12,13}")) {
            throw new IllegalArgumentException("Requested contents should be 12 or 13 digits long");
        }
        // The check digit always comes from the first twelve digits, so a 13-digit input is only
        // compared, never altered. Example: 400638133393 weighs to 89, so its check is 1 and the
        // full code is 4006381333931.
        int check = checkDigit(contents.substring(0, 12));
        if (contents.length() == 12) {
            contents = contents + check;
        } else if (contents.charAt(12) - '0' != check) {
            throw new IllegalArgumentException("Contents do not pass checksum");
        }
        // Left guard, six left digits of 7 modules, centre guard, six right digits, right guard:
        // 3+42+5+42+3 = 95 modules.
        StringBuilder modules = new StringBuilder("101");
        String parity = PARITY[contents.charAt(0) - '0'];
        for (int i = 1; i <= 6; i++) {
            int digit = contents.charAt(i) - '0';
            modules.append(parity.charAt(i - 1) == 'L' ? L_CODES[digit] : G_CODES[digit]);
        }
        modules.append("01010");
        for (int i = 7; i <= 12; i++) {
            modules.append(R_CODES[contents.charAt(i) - '0']);
        }
        modules.append("101");
        // With both 9-module quiet zones the matrix is 113 wide and 1 high, and only dark modules
        // are set.
        BarcodeMatrix matrix = new BarcodeMatrix(modules.length() + 2 * QUIET_ZONE, 1);
        for (int i = 0; i < modules.length(); i++) {
            if (modules.charAt(i) == '1') {
                matrix.set(QUIET_ZONE + i, 0);
            }
        }
        return matrix;
    }

    /** Digits at even positions (1-based) weigh 3, the others 1. */
    private static int checkDigit(String twelveDigits) {
        int sum = 0;
        for (int i = 0; i < 12; i++) {
            int digit = twelveDigits.charAt(i) - '0';
            sum += (i % 2 == 1) ? digit * 3 : digit;
        }
        // The outer modulo turns a sum already divisible by 10 into check 0 instead of 10.
        return (10 - sum % 10) % 10;
    }
}
