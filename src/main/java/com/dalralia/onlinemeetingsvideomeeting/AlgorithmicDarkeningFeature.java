/*
 * Declares the algorithmic-darkening feature flag. It reports itself enabled on API 33 and above.
 * Below API 29 it narrows the inherited allowance by checking the installed WebView's major
 * version.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends FeatureFlag {
    public final Pattern versionPattern = Pattern.compile("\\A\\d+");

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public final boolean isEnabled() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean isAllowed() {
        boolean isAllowed = super.isAllowed();
        if (isAllowed && Build.VERSION.SDK_INT < 29) {
            int defaultInt = UriDefaults.DEFAULT_INT;
            PackageInfo webViewPackage = WebViewUtils.getWebViewPackage();
            // Without an installed WebView package the feature is refused outright.
            if (webViewPackage == null) {
                return false;
            }
            // Requires a leading major version of at least 105
            Matcher matcher = this.versionPattern.matcher(webViewPackage.versionName);
            // The pattern is anchored at the start, so a versionName of 110.0.5481.65 yields 110
            // and passes, while one beginning with a non-digit finds no match and is refused.
            return matcher.find()
                    && Integer.parseInt(webViewPackage.versionName.substring(matcher.start(), matcher.end())) >= 105;
        }
        return isAllowed;
    }
}
