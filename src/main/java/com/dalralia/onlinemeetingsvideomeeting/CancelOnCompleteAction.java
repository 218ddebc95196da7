/*
 * One object serving two callback roles. As a task completion listener it cancels a
 * ScheduledFuture without interrupting it if already running, and as a synchronization critical
 * section it makes a WorkInitializer ensure its contexts are scheduled. Which role applies depends
 * on what was wrapped; the other method's cast would throw a ClassCastException.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

/**
 * 取消在完成行动上
 */
public final class CancelOnCompleteAction implements OnCompleteListener, SynchronizationGuard.CriticalSection {
    public final Object wrapped;

    public CancelOnCompleteAction(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void onComplete(Task task) {
        // 调用的是ScheduledFuture的cancel方法
        ((ScheduledFuture) wrapped).cancel(false);
    }

    @Override
    public Object execute() {

        // wrapped为 WorkInitializer 的实例; the served runtime schedules its active contexts itself
        ((WorkInitializer) wrapped).ensureContextsScheduled();
        return null;
    }
}
