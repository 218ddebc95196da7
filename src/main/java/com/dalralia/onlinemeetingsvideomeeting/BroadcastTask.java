package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;

public class BroadcastTask extends BaseTask
{
    public int mode;


    public BroadcastTask(Node node) {
        super(node);

        // Group nodes get kind 2; all other nodes get kind 3.
        if (node instanceof GroupNode) {
            nodeKind = 2;
        } else {
            nodeKind = 3;
        }
    }

    @Override
    public final void markFinished(int exitValue) {
        // Repeat calls are ignored, so the exit code and the notifications come from the first
        // call only.
        if (finished)
            return;
        finished = true;

        exitCode = exitValue;

        // Each listener is handed itself, as the original code does
        for (Item2 onTerminated : (ArrayList<Item2>) listeners)
            onTerminated.notifyTerminated(onTerminated);
    }

}
