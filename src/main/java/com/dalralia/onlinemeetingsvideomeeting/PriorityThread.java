/*
 * Thread that sets its own scheduling priority from inside run and then runs the wrapped Runnable.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class PriorityThread extends Thread {
    public final int priority;

    public PriorityThread(Runnable runnable, String str, int i) {
        super(runnable, str);
        this.priority = i;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        // This must happen here, on the new thread, because the one-argument setThreadPriority
        // changes the priority of the calling thread.
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
