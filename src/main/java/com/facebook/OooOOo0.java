/*
 * Acts as a callback that applies one fixed action, keyed by the stored string, to whatever result
 * object arrives: removing the key from a registry or map, storing or clearing it in a text
 * holder, or looking it up. The integer type chosen at construction selects the action in
 * onResult. OooO00o separately records the key to an instrument file after a successful outcome.
 * Both fields are final, so one instance always applies the same key and action.
 */
package com.facebook;

import android.text.TextUtils;

import com.dalralia.onlinemeetingsvideomeeting.ConcurrentRegistry;
import com.dalralia.onlinemeetingsvideomeeting.ConsumerJsonSource;
import com.dalralia.onlinemeetingsvideomeeting.CameraPermissionHelper;
import com.dalralia.onlinemeetingsvideomeeting.DebugLog;
import com.dalralia.onlinemeetingsvideomeeting.KeyParts;
import com.dalralia.onlinemeetingsvideomeeting.MapHolder;
import com.dalralia.onlinemeetingsvideomeeting.ProducerDataSource;
import com.dalralia.onlinemeetingsvideomeeting.ResultCallback2;
import com.dalralia.onlinemeetingsvideomeeting.ResultHolder;
import com.dalralia.onlinemeetingsvideomeeting.TextHolder;

// Applies a keyed action to the given holder or registry, selected by the operation type
public final class OooOOo0 implements com.facebook.internal.OooOOO, ResultCallback2 {

    /**
     * Action selector read by onResult; values 1 to 7 pick a matching case and any other value
     * falls to the default lookup.
     */
    public final int OooOOO;
    public final String OooOOOO;

    public OooOOo0(String key, int type) {
        this.OooOOO = type;
        this.OooOOOO = key;
    }

    public OooOOo0(String key, Object arg, int type) {
        this.OooOOO = type;
        this.OooOOOO = key;
    }

    @Override
    public void OooO00o(boolean success) {
        String key = this.OooOOOO;
        if (success) {
            try {
                // The key is parsed into parts; if parsing throws, the catch below swallows it and
                // no file is written.
                KeyParts tag = new KeyParts(key);
                // Only a key yielding both parts is written; a key whose second part comes back
                // null is skipped.
                boolean valid = (tag.first != null) && (tag.second != null);
                if (valid) {
                    CameraPermissionHelper.writeInstrumentFile(tag.tag, tag.toString());
                }
            } catch (Exception ignored) {}
        }
    }

    @Override
    public void onResult(Object result) {
        // The result is cast to the holder type each case expects; a mismatched object throws
        // ClassCastException to the caller, since this method has no catch.
        switch (OooOOO) {
            case 1: {
                ConcurrentRegistry reg = (ConcurrentRegistry) result;
                reg.map.remove(OooOOOO);
                break;
            }
            case 2: {
                MapHolder holder = (MapHolder) result;
                ResultHolder r = (ResultHolder) holder.map.get(OooOOOO);
                // Either an absent entry or one stored with a null value triggers the debug
                // report.
                if (r == null) {
                    DebugLog.report();
                }
                break;
            }
            case 3: {
                TextHolder holder = (TextHolder) result;
                String key = this.OooOOOO;

                // Clears the held text only while it still equals this key, so text since replaced
                // by another key is left alone; an empty or null key never clears it.
                if (!TextUtils.isEmpty(key) && key.equals(holder.text)) {
                    holder.text = null;
                }
                if (!TextUtils.isEmpty(key)) {
                    key.equals(null);
                }
                break;
            }
            case 4: {
                MapHolder holder = (MapHolder) result;
                holder.map.remove(OooOOOO);
                break;
            }
            case 5: {
                ConcurrentRegistry reg = (ConcurrentRegistry) result;
                ConsumerJsonSource source = (ConsumerJsonSource) reg.map.get(OooOOOO);
                break;
            }
            case 6: {
                TextHolder holder = (TextHolder) result;
                // Stores the key itself as the current text, the counterpart of the clearing done
                // in case 3.
                holder.text = OooOOOO;
                break;
            }
            case 7: {
                ConcurrentRegistry reg = (ConcurrentRegistry) result;
                reg.map.remove(OooOOOO);
                break;
            }
            default: {
                ConcurrentRegistry reg = (ConcurrentRegistry) result;
                ProducerDataSource src = (ProducerDataSource) reg.map.get(OooOOOO);
                break;
            }
        }
    }
}
