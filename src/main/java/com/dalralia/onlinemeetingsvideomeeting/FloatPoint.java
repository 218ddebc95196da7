package com.dalralia.onlinemeetingsvideomeeting;

// Represents a point with floating-point coordinates.
public final class FloatPoint {
    /**
     * Both fields are public and mutable and start at 0.
     */
    public float x;
    public float y;
}
