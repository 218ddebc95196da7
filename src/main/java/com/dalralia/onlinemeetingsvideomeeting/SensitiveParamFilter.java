/*
 * Removes every bundle key that is not in a loaded key set, then marks the bundle with pm set to
 * "1" so that isFiltered can detect it. loadSensitiveKeys must run first: it fills the shared set
 * from an array in the fetched settings, or else from sensitiveKeysLazy. filterParams does nothing
 * while enabled is false or the set is null. Each entry point first checks ClassBlocklist and
 * hands any Throwable to it instead of throwing.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;

public final class SensitiveParamFilter {
    public static final SensitiveParamFilter INSTANCE = new SensitiveParamFilter();
    public static final LazyValue sensitiveKeysLazy = new LazyValue(LazyInitializer.DEFAULT_KEYS);
    public static boolean enabled;
    /**
     * Keys to keep. The set is null until loadSensitiveKeys stores one, and it stays null if both
     * the settings array and the fallback fail.
     */
    public static HashSet<String> sensitiveKeys;

    public static final void filterParams(Bundle bundle) {
        if (ClassBlocklist.isBlocked(SensitiveParamFilter.class)) {
            return;
        }
        try {
            // A null or empty bundle, or a set that is not loaded, leaves the bundle untouched and
            // unmarked.
            if (!enabled || bundle == null || bundle.isEmpty() || sensitiveKeys == null) {
                return;
            }
            // Keys to drop are collected first and removed after the loop, because removing from
            // the bundle while iterating its keySet could break the iterator.
            ArrayList<String> arrayList = new ArrayList();
            Iterator<String> it = bundle.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                HashSet<String> sensitiveKeys2 = sensitiveKeys;
                Preconditions2.checkNotNull(sensitiveKeys2);
                // Only keys contained in the set are kept
                if (!sensitiveKeys2.contains(key)) {
                    Preconditions2.checkNotNullValue(key, "param");
                    arrayList.add(key);
                }
            }
            for (String str : arrayList) {
                bundle.remove(str);
            }
            // Example: with the set {a} and the bundle {a, b}, b is removed and the result is {a,
            // pm="1"}. The mark is added even when nothing was removed.
            bundle.putString("pm", "1");
        } catch (Throwable th) {
            ClassBlocklist.handleThrowable(SensitiveParamFilter.class, th);
        }
    }

    public final void loadSensitiveKeys() {
        if (ClassBlocklist.isBlocked(this)) {
            return;
        }
        try {
            // A null settings object returns early and keeps whatever set was stored before.
            com.facebook.internal.OooOo0 settings = com.facebook.internal.OooOo.OooO0O0(com.facebook.OooOoO0.OooO0O0());
            if (settings == null) {
                return;
            }
            JSONArray jSONArray = settings.OooOOO0;
            HashSet<String> hashSet = null;
            HashSet<String> hashSet2 = null;
            // A missing or empty array is treated like no array and falls through to the fallback.
            if (!ClassBlocklist.isBlocked(this) && jSONArray != null && jSONArray.length() != 0) {
                try {
                    HashSet<String> hashSet3 = new HashSet<>();
                    int length = jSONArray.length();
                    for (int i = 0; i < length; i++) {
                        String key = jSONArray.getString(i);
                        Preconditions2.checkNotNullValue(key, "jsonArray.getString(i)");
                        hashSet3.add(key);
                    }
                    // Assigned only after the whole array is read, so an exception partway through
                    // leaves hashSet2 null and the fallback is used instead.
                    hashSet2 = hashSet3;
                } catch (Throwable th) {
                    ClassBlocklist.handleThrowable(this, th);
                }
            }
            if (hashSet2 == null) {
                if (!ClassBlocklist.isBlocked(this)) {
                    try {
                        // Fallback set taken from sensitiveKeysLazy.
                        hashSet = (HashSet<String>) sensitiveKeysLazy.getValue();
                    } catch (Throwable th2) {
                        ClassBlocklist.handleThrowable(this, th2);
                    }
                }
                hashSet2 = hashSet;
            }
            sensitiveKeys = hashSet2;
        } catch (Throwable th3) {
            ClassBlocklist.handleThrowable(this, th3);
        }
    }

    public final boolean isFiltered(Bundle bundle) {
        if (ClassBlocklist.isBlocked(this)) {
            return false;
        }
        if (bundle == null) {
            return false;
        }
        try {
            // True only when pm is present and equal to "1", which is the mark that filterParams
            // leaves.
            return bundle.containsKey("pm") && Preconditions2.areEqual(bundle.get("pm"), "1");
        } catch (Throwable th) {
            ClassBlocklist.handleThrowable(this, th);
            return false;
        }
    }
}
