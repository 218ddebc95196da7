package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Join settings: skipMic / skipVideo mean the mic / camera starts at join, deviceInfo describes
 * this device in the join request.
 */
public final class JoinParams {
    public final boolean skipMic;
    public final boolean skipVideo;
    public final DeviceInfo deviceInfo = new DeviceInfo();

    public JoinParams(boolean micEnabled, boolean webcamEnabled) {
        this.skipMic = micEnabled;
        this.skipVideo = webcamEnabled;
    }

    /** {flag, name, version} of this device. */
    public static final class DeviceInfo {
        public JSONObject toMap() {
            JSONObject device = new JSONObject();
            try {
                device.put("flag", "android");
                device.put("name", "Android " + Build.DEVICE);
                device.put("version", Build.VERSION.RELEASE);
            } catch (JSONException e) {
                CallSession.reportError(e);
            }
            return device;
        }
    }
}
