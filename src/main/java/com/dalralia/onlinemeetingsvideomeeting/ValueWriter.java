/*
 * Writes typed values against a FieldInfo. Each method returns a ValueWriter so calls can chain,
 * and any of them may throw IOException.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter writeObject(FieldInfo field, Object obj) throws IOException;

    ValueWriter writeInt(FieldInfo field, int i) throws IOException;

    ValueWriter writeLong(FieldInfo field, long j) throws IOException;

    ValueWriter writeDouble(FieldInfo field, double d) throws IOException;

    ValueWriter writeBoolean(FieldInfo field, boolean z) throws IOException;
}
