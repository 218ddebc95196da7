/*
 * Static pass-throughs to the signing and version-code methods of PackageManager, SigningInfo and
 * PackageInfo, each returning the platform result unchanged. These platform methods exist only
 * from API level 28, so callers must check the SDK level before calling any of them.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

public abstract class SigningInfoCompat {
    public static boolean hasSigningCertificate(
            PackageManager packageManager, String packageName, byte[] certificate,
            int type) {
        return packageManager.hasSigningCertificate(packageName, certificate, type);
    }

    public static boolean hasMultipleSigners(SigningInfo signingInfo) {
        return signingInfo.hasMultipleSigners();
    }

    public static Signature[] getApkContentsSigners(SigningInfo signingInfo) {
        return signingInfo.getApkContentsSigners();
    }

    public static Signature[] getSigningHistory(SigningInfo signingInfo) {
        return signingInfo.getSigningCertificateHistory();
    }

    public static long getVersionCodeLong(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }
}
