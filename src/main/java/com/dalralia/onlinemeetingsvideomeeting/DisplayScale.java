package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Random;

/**
 * A sample drawn once per process, uniform in [0, 1). AppEventsTracker compares it with 0.0001,
 * so roughly one process in ten thousand forwards its events.
 */
public final class DisplayScale {
    public static final DisplayScale scale = new DisplayScale(new Random().nextDouble());

    private final double value;

    private DisplayScale(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }
}
