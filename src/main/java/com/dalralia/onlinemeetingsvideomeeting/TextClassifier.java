package com.dalralia.onlinemeetingsvideomeeting;

/**
 * On-device text classifier of the suggested-events feature. A model must be loaded for a task
 * before it can predict; no model is bundled with the app, so predict answers null (no
 * prediction) and callers skip the step.
 */
public final class TextClassifier {
    private TextClassifier() {
    }

    public static String[] predict(int task, float[][] denseFeatures, String[] texts) {
        return null;
    }
}
