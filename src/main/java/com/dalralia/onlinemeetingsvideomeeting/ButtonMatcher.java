package com.dalralia.onlinemeetingsvideomeeting;

import java.util.HashSet;

/**
 * Click listener data for suggested events: the screen the button is on. ignoredTexts holds
 * button texts that are not tracked again.
 */
public final class ButtonMatcher {
    public static final HashSet<String> ignoredTexts = new HashSet<>();
    public final String screenName;

    public ButtonMatcher(String screenName) {
        this.screenName = screenName;
    }
}
