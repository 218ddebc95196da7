/*
 * LevelConfigBase subclass that passes its eight constructor values through unchanged and fixes
 * the maximum level at 10.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class LevelConfig extends LevelConfigBase {
    public LevelConfig(int i, int i11, int i12, int i13, int i14, int i15, int i16, boolean z) {
        super(i, i11, i12, i13, i14, i15, i16, z);
    }

    @Override
    public final int getBitsFor(int i) {
        // Returns 155 when i exceeds 8, otherwise 156; for example, i = 9 gives 155.
        return (i > 8 ? 139 : 140) + 16;
    }

    @Override
    public final int getMaxLevel() {
        return 10;
    }

}
