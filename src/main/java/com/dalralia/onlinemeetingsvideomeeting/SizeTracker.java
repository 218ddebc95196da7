/*
 * Records the latest x and y pair and marks that a value exists. Each coordinate is copied into
 * minX and minY unless it is Integer.MIN_VALUE, which keeps the previous value. When swapped is
 * set, x goes to minY and y goes to minX.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class SizeTracker {
    public int lastX;
    public int lastY;
    public boolean hasValue;
    public boolean swapped;
    public int defaultX;
    public int defaultY;
    public int minX;
    public int minY;

    public final void update(int x, int y) {
        this.lastX = x;
        this.lastY = y;

        this.hasValue = true;
        if (this.swapped) {
            if (y != Integer.MIN_VALUE) {
                this.minX = y;
            }

            if (x != Integer.MIN_VALUE) {
                this.minY = x;
            }
        } else {
            if (x != Integer.MIN_VALUE) {
                this.minX = x;
            }

            if (y != Integer.MIN_VALUE) {
                this.minY = y;
            }

        }
    }

}
