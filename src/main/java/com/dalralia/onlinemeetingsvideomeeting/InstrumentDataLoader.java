package com.dalralia.onlinemeetingsvideomeeting;

import java.io.File;

/**
 * Reads an instrument report file into InstrumentData (invalid when unreadable).
 */
public final class InstrumentDataLoader {
    private InstrumentDataLoader() {
    }

    public static InstrumentData load(File file) {
        return new InstrumentData(file.getName(), CameraPermissionHelper.readInstrumentJson(file.getName()));
    }
}
