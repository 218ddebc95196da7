/*
 * A transition listener that, when a transition ends, removes it from the list mapped to the scene
 * root in runningAnimators and then unregisters itself.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class TransitionEndRemover extends TransitionListenerAdapter {
    public final SceneHolder scene;
    public final MessageDataMap runningAnimators;

    public TransitionEndRemover(SceneHolder scene,
                                MessageDataMap runningAnimators) {
        this.scene = scene;
        this.runningAnimators = runningAnimators;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // runningAnimators must already hold an ArrayList for this scene root when the transition
        // ends.
        ViewGroup sceneRoot = this.scene.sceneRoot;
        ((ArrayList) this.runningAnimators.get(sceneRoot)).remove(transition);
        // Removing the listener makes the cleanup run once per transition.
        transition.removeListener(this);
    }
}
