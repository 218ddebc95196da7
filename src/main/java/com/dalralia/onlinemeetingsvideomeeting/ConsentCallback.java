package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Told when the consent form is dismissed, so the consent state can be read again.
 */
public interface ConsentCallback {
    void refreshConsentState();
}
