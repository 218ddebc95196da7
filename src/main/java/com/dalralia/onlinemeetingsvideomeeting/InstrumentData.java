package com.dalralia.onlinemeetingsvideomeeting;

import org.json.JSONObject;

/**
 * One stored instrument report: its file name and JSON content. Valid when the content was read.
 */
public final class InstrumentData {
    public final String filename;
    public final JSONObject content;

    public InstrumentData(String filename, JSONObject content) {
        this.filename = filename;
        this.content = content;
    }

    public boolean isValid() {
        return content != null;
    }

    /** Deletes the report's file. */
    public void clear() {
        CameraPermissionHelper.deleteInstrumentFile(filename);
    }

    @Override
    public String toString() {
        return content == null ? "" : content.toString();
    }
}
