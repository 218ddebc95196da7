package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A WebView feature the app may check before using it.
 */
public interface FeatureSwitch {
}
