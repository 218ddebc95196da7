package com.dalralia.onlinemeetingsvideomeeting;

/**
 * How the app was launched; toString gives the name logged as fb_mobile_launch_source.
 */
public enum LaunchSource {
    Unclassified,
    AppLink,
    Notification;
}
