/*
 * Value object for a position in an input source: the source object plus character offset, byte
 * offset, line and column, with UNKNOWN_LOCATION using -1 for every number. equals and hashCode
 * compare all five, and toString gives a readable label with the source's type and an excerpt of
 * at most 500 chars or bytes, noting how much was cut. The source is transient, so after Java
 * deserialization it is null and prints as UNKNOWN.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.io.Serializable;
import java.nio.charset.Charset;

public final class SourceLocation implements Serializable {
    public static final SourceLocation UNKNOWN_LOCATION = new SourceLocation(null, -1, -1, -1, -1);
    private static final long serialVersionUID = 1;
    public final long byteOffset;
    public final long charOffset;
    public final int column;
    public final int line;
    public final transient Object source;

    /**
     * The arguments come in the order source, char offset, byte offset, line, column, which is not
     * the order the fields are declared in.
     */
    public SourceLocation(Object obj, long j, long j2, int i, int i2) {
        this.source = obj;
        this.charOffset = j;
        this.byteOffset = j2;
        this.line = i;
        this.column = i2;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof SourceLocation)) {
            return false;
        }
        SourceLocation sourceLocation = (SourceLocation) obj;
        Object obj2 = sourceLocation.source;
        Object obj3 = this.source;
        // Sources are compared null-aware, then with equals.
        if (obj3 == null) {
            if (obj2 != null) {
                return false;
            }
        } else if (!obj3.equals(obj2)) {
            return false;
        }
        return this.line == sourceLocation.line && this.column == sourceLocation.column && this.byteOffset == sourceLocation.byteOffset && this.charOffset == sourceLocation.charOffset;
    }

    public final int hashCode() {
        Object obj = this.source;
        // The offsets are cast to int, which drops their high bits, and a null source adds 1.
        return ((((obj == null ? 1 : obj.hashCode()) ^ this.line) + this.column) ^ ((int) this.byteOffset)) + ((int) this.charOffset);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder(80);
        sb.append("[Source: ");
        Object obj = this.source;
        if (obj == null) {
            sb.append("UNKNOWN");
        } else {
            // A Class source is named by itself rather than as java.lang.Class; classes under
            // java. are shown by simple name, for example String.
            Class<?> cls = obj instanceof Class ? (Class<?>) obj : obj.getClass();
            String name = cls.getName();
            if (name.startsWith("java.")) {
                name = cls.getSimpleName();
            } else if (obj instanceof byte[]) {
                name = "byte[]";
            } else if (obj instanceof char[]) {
                name = "char[]";
            }
            sb.append('(');
            sb.append(name);
            sb.append(')');
            // number of characters or bytes left out of the excerpt
            int truncated = 0;
            String unit = " chars";
            if (obj instanceof CharSequence) {
                CharSequence charSequence = (CharSequence) obj;
                int length = charSequence.length();
                // Keeps at most the first 500 characters; for example a 620-char source prints 500
                // and reports [truncated 120 chars].
                String charSequence2 = charSequence.subSequence(0, Math.min(length, 500)).toString();
                sb.append('\"');
                sb.append(charSequence2);
                sb.append('\"');
                truncated = length - charSequence2.length();
            } else if (obj instanceof char[]) {
                char[] cArr = (char[]) obj;
                int length2 = cArr.length;
                String str3 = new String(cArr, 0, Math.min(length2, 500));
                sb.append('\"');
                sb.append(str3);
                sb.append('\"');
                truncated = length2 - str3.length();
            } else if (obj instanceof byte[]) {
                byte[] bArr = (byte[]) obj;
                int min = Math.min(bArr.length, 500);
                // The bytes are decoded as UTF-8, so a character cut at the 500-byte limit may
                // come out as a replacement character; the truncated count is in bytes, not
                // decoded chars.
                String str2 = new String(bArr, 0, min, Charset.forName("UTF-8"));
                sb.append('\"');
                sb.append(str2);
                sb.append('\"');
                truncated = bArr.length - min;
                unit = " bytes";
            }
            // Sources of other types get no excerpt, so truncated stays 0 and no note is added.
            if (truncated > 0) {
                sb.append("[truncated ");
                sb.append(truncated);
                sb.append(unit);
                sb.append(']');
            }
        }
        // Only line and column are printed; the offsets are left out.
        sb.append("; line: ");
        sb.append(this.line);
        sb.append(", column: ");
        sb.append(this.column);
        sb.append(']');
        return sb.toString();
    }
}
