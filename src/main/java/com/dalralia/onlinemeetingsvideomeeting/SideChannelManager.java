package com.dalralia.onlinemeetingsvideomeeting;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/**
 * Posts notifications that ask for the side channel. Messages with what 0 carry a NotifyTask and
 * are handled on a background thread. No side-channel listener service is bound here, so the
 * notification is posted through the regular manager under the task's tag and id.
 */
public final class SideChannelManager implements Handler.Callback {
    public final Context context;
    public final Handler handler;

    public SideChannelManager(Context context) {
        this.context = context;
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        this.handler = new Handler(thread.getLooper(), this);
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        NotifyTask task = (NotifyTask) message.obj;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(task.tag, task.id, task.notification);
        return true;
    }
}
