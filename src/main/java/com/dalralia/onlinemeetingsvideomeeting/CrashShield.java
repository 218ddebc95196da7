package com.dalralia.onlinemeetingsvideomeeting;

/**
 * ClassBlocklist under the name the lifecycle dispatcher uses.
 */
public final class CrashShield extends ClassBlocklist {

    public static boolean isObjectCrashing(Object target) {
        return isBlocked(target);
    }
}
