package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Hands message intents to the app's messaging service. The returned task completes with the
 * ServiceStarter result code once the service was asked to handle the intent.
 */
public final class ServiceConnectionBinder {
    public final Context context;

    public ServiceConnectionBinder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Task<Object> sendIntent(Intent intent) {
        return Tasks.forResult((Object) ServiceStarter.getInstance().startMessagingService(context, intent));
    }
}
