package com.dalralia.onlinemeetingsvideomeeting;

/** A created state holder: whether it is sticky, the default flag and its options. */
public class StateHandle {
    public final boolean sticky;
    public final boolean secondDefaultUsed;
    public final StateOptions options;

    public StateHandle(boolean sticky, boolean secondDefaultUsed, StateOptions options) {
        this.sticky = sticky;
        this.secondDefaultUsed = secondDefaultUsed;
        this.options = options;
    }
}
