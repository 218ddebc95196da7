package com.facebook;

/**
 * Graph request constants.
 */
public final class Oooo0O0 {
    /** Log tag of graph requests. */
    public static final String OooOO0 = "GraphRequest";

    private Oooo0O0() {
    }
}
