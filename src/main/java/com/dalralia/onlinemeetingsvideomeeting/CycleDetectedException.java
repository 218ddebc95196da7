package com.dalralia.onlinemeetingsvideomeeting;

/** Thrown when components depend on each other in a cycle. */
public class CycleDetectedException extends RuntimeException {
    public CycleDetectedException(String message) {
        super(message);
    }
}
