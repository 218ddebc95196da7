package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;

public class BroadcastTask extends Edge
{
    // The size the run would wrap its content to (WidgetRun reads it for wrap-content sizing).
    public int mode;


    public BroadcastTask(WidgetRun node) {
        super(node);

        // A horizontal run's size node gets type 2; any other run's gets type 3.
        if (node instanceof GroupNode) {
            type = 2;
        } else {
            type = 3;
        }
    }

    @Override
    public final void resolve(int exitValue) {
        // Repeat calls are ignored, so the value and the notifications come from the first
        // call only.
        if (resolved)
            return;
        resolved = true;

        value = exitValue;

        // Each dependent is handed itself, as the original code does
        for (Item2 onTerminated : dependencies)
            onTerminated.update(onTerminated);
    }

}
