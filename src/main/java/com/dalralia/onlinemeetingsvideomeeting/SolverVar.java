package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Arrays;

/**
 * A layout-solver variable with one goal strength per strength level (9 levels).
 */
public final class SolverVar {
    public final float[] goalStrengths = new float[9];
    public String name;

    @Override
    public String toString() {
        return name != null ? name : Arrays.toString(goalStrengths);
    }
}
