package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;

/**
 * Takes the content a view receives: returns null when all of it was consumed, the same payload
 * to leave it all to the platform, or a new payload with what remains.
 */
public interface ContentHandler {
    ContentPayload handleContent(View view, ContentPayload payload);
}
