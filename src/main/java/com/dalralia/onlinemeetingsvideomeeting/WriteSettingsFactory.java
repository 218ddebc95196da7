package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.content.Intent;

/**
 * Result contract for BaseActivity.registerForResult. Kind 1 starts the given intent as is (the
 * splash uses it for the write-settings screen) and hands back the result code and data.
 */
public final class WriteSettingsFactory {
    public final int kind;

    public WriteSettingsFactory(int kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    /**
     * The result as given to the callback: an ActivityResult-like pair of code and data.
     */
    public Result parseResult(int resultCode, Intent data) {
        return new Result(resultCode, data);
    }

    public static final class Result {
        public final int resultCode;
        public final Intent data;

        public Result(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }
    }
}
