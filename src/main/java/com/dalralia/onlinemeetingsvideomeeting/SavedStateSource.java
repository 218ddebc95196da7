/*
 * Flattens a key/value map into a Bundle as two parallel lists under "keys" and "values", keeping
 * the map's insertion order.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Key/value state that survives process death: saveState writes its keys and values as two
 * parallel lists.
 */
public final class SavedStateSource {
    public final Map<String, Object> regular = new LinkedHashMap<>();

    public static Bundle saveState(SavedStateSource source) {
        ArrayList<String> keys = new ArrayList<>(source.regular.size());
        ArrayList<Object> values = new ArrayList<>(source.regular.size());
        // Both lists are filled in one pass, so index i of each list comes from the same entry; an
        // empty map gives two empty lists.
        for (Map.Entry<String, Object> entry : source.regular.entrySet()) {
            keys.add(entry.getKey());
            values.add(entry.getValue());
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("keys", keys);
        bundle.putSerializable("values", values);
        return bundle;
    }
}
