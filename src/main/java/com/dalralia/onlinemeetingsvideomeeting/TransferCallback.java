/*
 * A callback interface that handles a transition together with its listener and a flag. It also
 * exposes five shared KeySpec constants built from the consecutive values 18 to 22.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import androidx.transition.Transition;

public interface TransferCallback {
    public static final KeySpec keyOne = new KeySpec(18);
    public static final KeySpec keyTwo = new KeySpec(19);
    public static final KeySpec keyThree = new KeySpec(20);
    public static final KeySpec keyFour = new KeySpec(21);
    public static final KeySpec keyFive = new KeySpec(22);

    void handle(Transition.TransitionListener requestInfo, Transition responseInfo, boolean flag);
}
