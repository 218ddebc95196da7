package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.Path;
import java.util.List;

/** A drawing content that yields a path, and passes the contents before and after it on to its parts. */
public interface PathSource {
    Path getPath();

    void appendTo(List contentsBefore, List contentsAfter);
}
