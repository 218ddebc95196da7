/*
 * Encodes a Date as a UTC timestamp string with milliseconds and writes it through the output's
 * writeString.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateSerializer implements Encoder {
    public static final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    static {
        // The pattern prints a literal Z, so the formatter must run in UTC for that suffix to be
        // true.
        isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override // com.dalralia.onlinemeetingsvideomeeting.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        Date date = (Date) obj;
        String formatted;
        // SimpleDateFormat is not thread-safe, so calls on the shared instance are made one at a
        // time by locking it.
        synchronized (isoFormat) {
            formatted = isoFormat.format(date);
        }
        ((ValueOutput) obj2).writeString(formatted);
    }
}
