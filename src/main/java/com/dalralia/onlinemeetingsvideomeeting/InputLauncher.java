package com.dalralia.onlinemeetingsvideomeeting;

/** Starts an operation (such as an activity for its result) with the given input. */
public abstract class InputLauncher {
    public abstract void launch(Object input);
}
