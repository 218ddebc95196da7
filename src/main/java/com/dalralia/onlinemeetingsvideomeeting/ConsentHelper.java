package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Holds the app's consent information (UMP). One instance per process, built from the application
 * context by the main screen.
 */
public final class ConsentHelper {
    public static ConsentHelper instance;

    public final ConsentInformation consentInformation;

    public ConsentHelper(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }
}
