/*
 * Builds a lookup array when the class loads, sized by what MessageFormatter.copyPrefix(8)
 * returns, and fills eight positions with the values 1 to 8.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class SlotTable {

    public static final int[] indexMap;

    static {
        int[] iArr = new int[MessageFormatter.copyPrefix(8).length];
        iArr[0] = 1;
        iArr[1] = 2;
        // Position 6 gets 3, so positions 2 to 5 receive 4 to 7. Any positions past 7 stay 0.
        iArr[6] = 3;
        iArr[2] = 4;
        iArr[3] = 5;
        iArr[4] = 6;
        iArr[5] = 7;
        iArr[7] = 8;
        indexMap = iArr;
    }
}
