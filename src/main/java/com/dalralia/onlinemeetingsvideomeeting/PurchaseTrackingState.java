package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Whether in-app purchases are logged as app events (null until the app settings say).
 */
public final class PurchaseTrackingState {
    public static Boolean enabled;

    private PurchaseTrackingState() {
    }
}
