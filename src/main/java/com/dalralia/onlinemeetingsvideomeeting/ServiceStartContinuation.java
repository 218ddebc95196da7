package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * After a direct service start: when Android O or later refused the background start (402), the
 * intent goes to the bound service instead and the result becomes 403; any other result is kept.
 */
public final class ServiceStartContinuation implements Continuation<Object, Task<Object>> {
    public final Context context;
    public final Intent intent;
    public final boolean highPriority;

    public ServiceStartContinuation(Context context, Intent intent, boolean highPriority) {
        this.context = context;
        this.intent = intent;
        this.highPriority = highPriority;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Task<Object> then(Task<Object> task) {
        if (!PlatformVersion.isAtLeastO()
                || !Integer.valueOf(ServiceStarter.ERROR_ILLEGAL_STATE_EXCEPTION).equals(task.getResult())) {
            return task;
        }
        Task<Object> sent = (Task<Object>) MeetingHelper2.sendToService(context, intent, highPriority);
        return (Task<Object>) (Task<?>) sent.continueWith(new TaskExecutor(1), new IntentResultContinuation(7));
    }
}
