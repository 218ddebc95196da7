/*
 * Turns a short code of seven or eight characters into a longer digit string by inserting zero
 * runs at a position chosen by one digit. The two public tables are constants kept alongside and
 * are not read by expand.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class CodeMapper extends BaseCodec {
    public static final int[] CODES_A = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
    public static final int[][] CODES_B = {{56, 52, 50, 49, 44, 38, 35, 42, 41, 37},
            {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};

    // Expands a short code into its 12-digit form, keeping a trailing eighth character if present.
    public static String expand(String str) {
        char[] cArr = new char[6];
        // The input needs at least seven characters, since characters 1 through 6 are copied here;
        // a shorter string makes getChars throw StringIndexOutOfBoundsException.
        str.getChars(1, 7, cArr, 0);
        StringBuilder sb = new StringBuilder(12);
        sb.append(str.charAt(0));
        // The last copied digit picks where the zeros go. For example, "0123452" ends its copied
        // run with '2', giving "0" + "12" + "2" + "0000" + "345" = "01220000345".
        char c = cArr[5];
        switch (c) {
            case '0':
            case '1':
            case '2':
                sb.append(cArr, 0, 2);
                sb.append(c);
                sb.append("0000");
                sb.append(cArr, 2, 3);
                break;
            case '3':
                sb.append(cArr, 0, 3);
                sb.append("00000");
                sb.append(cArr, 3, 2);
                break;
            case '4':
                sb.append(cArr, 0, 4);
                sb.append("00000");
                sb.append(cArr[4]);
                break;
            default:
                sb.append(cArr, 0, 5);
                sb.append("0000");
                sb.append(c);
                break;
        }
        // Each branch yields 11 characters, so only an eighth input character brings the result to
        // 12; anything past the eighth is dropped.
        if (str.length() >= 8) {
            sb.append(str.charAt(7));
        }
        return sb.toString();
    }
}
