package com.facebook;

import com.dalralia.onlinemeetingsvideomeeting.CameraPermissionHelper;
import com.dalralia.onlinemeetingsvideomeeting.ErrorReportData;
import com.dalralia.onlinemeetingsvideomeeting.InstrumentData;

import java.util.List;

import org.json.JSONObject;

/**
 * Clean-up after an instrument upload: once the server answers success, kind 2 clears the sent
 * crash-shield report, kind 3 clears the sent crash reports (InstrumentData) and kind 1 deletes
 * the sent error-report files.
 */
public final class OooO0oO implements OooOoo {
    public final Object sent;
    public final int kind;

    public OooO0oO(Object sent, int kind) {
        this.sent = sent;
        this.kind = kind;
    }

    @Override
    public void OooO00o(JSONObject response) {
        if (response == null || !response.optBoolean("success")) {
            return;
        }
        switch (kind) {
            case 2:
                ((InstrumentData) sent).clear();
                return;
            case 3:
                for (Object report : (List<?>) sent) {
                    ((InstrumentData) report).clear();
                }
                return;
            default:
                for (Object report : (List<?>) sent) {
                    CameraPermissionHelper.deleteInstrumentFile(((ErrorReportData) report).filename);
                }
                return;
        }
    }
}
