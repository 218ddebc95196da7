/*
 * Decides whether an ApplicationInfo message has the fields it needs. A Google app id, an app
 * instance id and a process state are always required. The Android app details are optional, but
 * when present they must carry a package name and an SDK version. isValid stops at the first
 * missing field and returns false, and returns true once every applicable check passes.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.google.firebase.perf.v1.ApplicationInfo;

public final class ApplicationInfoValidator extends MetricValidator {
    public static final DebugLogger logger = DebugLogger.getInstance();
    public final ApplicationInfo applicationInfo;

    public ApplicationInfoValidator(ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    // Each failed check logs its own warning followed by a general one.
    @Override
    public final boolean isValid() {
        ApplicationInfo applicationInfo = this.applicationInfo;
        // A null message fails at once, before any field is read.
        if (applicationInfo == null) {
            logger.warn();
            logger.warn();
            return false;
        }
        if (!applicationInfo.hasGoogleAppId()) {
            logger.warn();
            logger.warn();
            return false;
        }
        if (!applicationInfo.hasAppInstanceId()) {
            logger.warn();
            logger.warn();
            return false;
        }
        if (!applicationInfo.hasApplicationProcessState()) {
            logger.warn();
            logger.warn();
            return false;
        }
        // With no Android details the three required checks are enough, so the package name and
        // SDK version checks below run only when those details exist.
        if (!applicationInfo.hasAndroidAppInfo()) {
            return true;
        }
        if (!applicationInfo.getAndroidAppInfo().hasPackageName()) {
            logger.warn();
            logger.warn();
            return false;
        }
        if (!applicationInfo.getAndroidAppInfo().hasSdkVersion()) {
            logger.warn();
            logger.warn();
            return false;
        }
        return true;
    }
}
