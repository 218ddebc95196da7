/*
 * Logs a messaging registration token task under the "MainApplication" tag: on failure a warning
 * with the task's exception, otherwise the token at debug level.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs the outcome of the start-up messaging token request.
 */
public final class TokenCompleteListener implements OnCompleteListener {

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Log.w("MainApplication", "Fetching FCM registration token failed", task.getException());
            return;
        }
        Log.d("MainApplication", "FCM registration token: " + task.getResult());
    }
}
