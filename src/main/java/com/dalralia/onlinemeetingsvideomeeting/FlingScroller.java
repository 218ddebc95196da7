package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Auto-scroll speed over time: it ramps up from the start time and, once stopTime is set, ramps
 * down from stopValue over rampDownDuration. deltaTime is when the last scroll step was taken.
 */
public final class FlingScroller {
    public int rampUpDuration;
    public int rampDownDuration;
    public float targetVelocity;
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;

    /**
     * 0 before the start, up to 0.5 while ramping up, then from 1 - stopValue towards 1 while
     * ramping down after a stop.
     */
    public float getValueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0f;
        }
        if (stopTime < 0 || currentTime < stopTime) {
            long elapsedSinceStart = currentTime - startTime;
            return 0.5f * constrain(elapsedSinceStart / (float) rampUpDuration);
        }
        long elapsedSinceEnd = currentTime - stopTime;
        return (1 - stopValue) + stopValue * constrain(elapsedSinceEnd / (float) rampDownDuration);
    }

    private static float constrain(float value) {
        return value > 1f ? 1f : (value < 0f ? 0f : value);
    }
}
