package com.dalralia.onlinemeetingsvideomeeting;

/**
 * One emoji of the emoji font: its code points and flags. Flag bit 4 marks an emoji the font
 * cannot draw, which is left as plain text.
 */
public final class EmojiMetadata {
    public static final int FLAG_NOT_DRAWABLE = 4;

    public final int[] codePoints;
    public int flags;

    public EmojiMetadata(int[] codePoints, int flags) {
        this.codePoints = codePoints;
        this.flags = flags;
    }

    /** The code point at index. */
    public int keyAt(int index) {
        return codePoints[index];
    }
}
