package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The activity's registered result launchers: each key's request code, the keys launched and
 * waiting, and the results that arrived while nobody listened. SavedStateSaver saves all three.
 */
public final class ActivityResultRegistry {
    public final Map<String, Integer> keyToCode = new HashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final Bundle pendingResults = new Bundle();
}
