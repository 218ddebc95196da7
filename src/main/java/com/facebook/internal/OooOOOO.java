package com.facebook.internal;

/**
 * SDK features that can be switched on or off.
 */
public enum OooOOOO {
    CrashShield,
    ThreadCheck;
}
