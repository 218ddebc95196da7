/*
 * Runnable that, when run, passes a stored result code, URI, validity flag and Bundle to the
 * session callback's relationship-validation method. The callback is read from the session at run
 * time, not at construction.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.net.Uri;
import android.os.Bundle;

public final class RelationshipResultRunnable implements Runnable {

    public final Bundle extras;

    public final CustomTabsSession session;
    public final int resultCode;
    public final Uri uri;
    public final boolean valid;

    public RelationshipResultRunnable(CustomTabsSession customTabsSession, int i, Uri uri, boolean z, Bundle extras) {
        this.session = customTabsSession;
        this.resultCode = i;
        this.uri = uri;
        this.valid = z;
        this.extras = extras;
    }

    @Override
    public final void run() {
        ProtoSession callback = session.callback;
        boolean z = valid;
        Bundle bundle = extras;
        callback.onRelationshipValidationResult(resultCode, uri, z, bundle);
    }
}
