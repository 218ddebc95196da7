package com.dalralia.onlinemeetingsvideomeeting;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Read access to a received-content payload: its clip, flags, source and the platform object.
 */
public interface TargetConfigurer {
    ClipData getClipData();

    int getFlags2();

    int getSource2();

    ContentInfo getContentInfo();
}
