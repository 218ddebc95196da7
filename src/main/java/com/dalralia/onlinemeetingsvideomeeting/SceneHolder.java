package com.dalralia.onlinemeetingsvideomeeting;

import android.view.ViewGroup;

/**
 * The scene root a transition runs on; TransitionEndRemover drops the transition from that
 * root's running list when it ends.
 */
public final class SceneHolder {
    public final ViewGroup sceneRoot;

    public SceneHolder(ViewGroup sceneRoot) {
        this.sceneRoot = sceneRoot;
    }
}
