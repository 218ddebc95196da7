package com.dalralia.onlinemeetingsvideomeeting;

/**
 * One symbol size: data and error-correction capacity, matrix and region sizes, the block sizes
 * of its interleaved Reed-Solomon blocks, and whether it is rectangular. Subclasses say how many
 * interleaved blocks it has and the data length of each.
 */
public abstract class LevelConfigBase {
    public final int dataCapacity;
    public final int errorCodewords;
    public final int matrixWidth;
    public final int matrixHeight;
    public final int dataRegions;
    public final int blockData;
    public final int blockError;
    public final boolean rectangular;

    protected LevelConfigBase(int dataCapacity, int errorCodewords, int matrixWidth, int matrixHeight,
                              int dataRegions, int blockData, int blockError, boolean rectangular) {
        this.dataCapacity = dataCapacity;
        this.errorCodewords = errorCodewords;
        this.matrixWidth = matrixWidth;
        this.matrixHeight = matrixHeight;
        this.dataRegions = dataRegions;
        this.blockData = blockData;
        this.blockError = blockError;
        this.rectangular = rectangular;
    }

    /** Data codewords of interleaved block i. */
    public abstract int getBitsFor(int i);

    /** Number of interleaved blocks. */
    public abstract int getMaxLevel();
}
