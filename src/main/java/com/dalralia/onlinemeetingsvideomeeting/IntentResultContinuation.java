package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Maps a finished intent delivery to a fixed result code: kind 6 gives -1 (handled), kind 7
 * gives 403 (the start was refused and the intent went to the bound service instead).
 */
public final class IntentResultContinuation implements Continuation<Object, Integer> {
    public final int kind;

    public IntentResultContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer then(Task<Object> task) {
        return kind == 7 ? ServiceStarter.ERROR_ILLEGAL_STATE_EXCEPTION_FALLBACK_TO_BIND : ServiceStarter.SUCCESS;
    }
}
