package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Intent;

/**
 * An activity result: the result code and the returned intent, if any.
 */
public final class ActivityResultData {
    public final int resultCode;
    public final Intent data;

    public ActivityResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
