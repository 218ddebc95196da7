package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Bundle;

/**
 * Receives a result sent through a {@link CallbackBinderStub}: the result code and an optional
 * Bundle (null when none was sent).
 */
public interface ResultHandler {
    void onResult(int resultCode, Bundle resultData);
}
