/*
 * Mutable value object of reading options: four flags, a depth, start and end offsets and a
 * SharedState holder, with equality and hashing over all of them. DEFAULT is built through the
 * marker constructor and set to depth 1, offsets -1 and all flags false. The public constructor
 * yields the same numbers but with its own fresh SharedState.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.HashSet;

public final class ReaderSettings {
    public static final ReaderSettings DEFAULT;
    public boolean cacheEnabled;
    public int depth;
    public long endOffset;
    public boolean eagerFetch;
    public boolean lenient;
    public SharedState holder;
    public boolean strictMode;
    public long startOffset;

    static {
        // DEFAULT gets its own SharedState, and since every field is public and mutable, a write
        // through DEFAULT is seen by all code that uses DEFAULT.
        SharedState holder = new SharedState();
        ReaderSettings tmp = new ReaderSettings(0);
        tmp.depth = 1;
        tmp.startOffset = -1;
        tmp.endOffset = -1;

        new HashSet<>();
        tmp.strictMode = false;
        tmp.lenient = false;
        tmp.depth = 1;
        tmp.eagerFetch = false;
        tmp.cacheEnabled = false;
        tmp.holder = holder;
        tmp.startOffset = -1;
        tmp.endOffset = -1;

        DEFAULT = tmp;
    }

    public ReaderSettings() {
        depth = 1;
        startOffset = -1;
        endOffset = -1;
        holder = new SharedState();
    }

        @Override
        public final boolean equals(Object obj) {
            ReaderSettings o;
            if (this == obj) {
                return true;
            }
            if (obj != null) {
                if (ReaderSettings.class != obj.getClass()) {
                    return false;
                }
                o = (ReaderSettings) obj;
                if (this.strictMode != o.strictMode) {
                    return false;
                }
                if(this.lenient != o.lenient) {
                    return false;
                }
                if(this.eagerFetch != o.eagerFetch) {
                    return false;
                }
                if(this.cacheEnabled != o.cacheEnabled) {
                    return false;
                }
                if(this.startOffset != o.startOffset) {
                    return false;
                }
                if(this.endOffset != o.endOffset) {
                    return false;
                }
                if(this.depth != o.depth) {
                    return false;
                }
                // Once the primitive fields match, the result rests on SharedState.equals, so two
                // instances from the no-arg constructor are equal only if their separate holders
                // compare equal.
                if(this.holder.equals(o.holder)) {
                    return true;
                }
                return false;
            }
            return false;



        }

    @Override
    public final int hashCode() {
        long j = this.startOffset;
        long j2 = this.endOffset;
        // Uses a multiply-by-31 chain and folds each long offset as high word XOR low word. For
        // -1, j ^ (j >>> 32) is 0xFFFFFFFF00000000, whose low int is 0, so default offsets add
        // nothing before the multiply.
        return this.holder.value.hashCode() + (((((((((((((ValueFormatUtils.minusOne(this.depth) * 31) + (this.strictMode ? 1 : 0)) * 31) + (this.lenient ? 1 : 0)) * 31) + (this.eagerFetch ? 1 : 0)) * 31) + (this.cacheEnabled ? 1 : 0)) * 31) + ((int) (j ^ (j >>> 32)))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31);
    }

    // Leaves every field at its zero value; the static initializer fills them in.
    public ReaderSettings(int marker) {
    }
    }
