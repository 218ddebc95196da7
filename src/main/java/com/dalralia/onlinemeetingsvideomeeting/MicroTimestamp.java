/*
 * A pair of microsecond timestamps: wall-clock time from System.currentTimeMillis and time since
 * boot from SystemClock.elapsedRealtimeNanos. The no-argument constructor and updateToNow read
 * both clocks together, and the two values are written to a Parcel in a fixed order.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class MicroTimestamp implements Parcelable {
    public static final Creator<MicroTimestamp> CREATOR = new ParcelCreator(29);

    public long elapsedMicros;

    public long wallTimeMicros;

    public final long getWallTimeMicros() {
        return this.wallTimeMicros;
    }

    /**
     * Returns other minus this, so the result is positive when other was taken later; e.g. this at
     * 1000 and other at 4000 gives 3000.
     */
    public final long elapsedMicrosSince(MicroTimestamp other) {
        return other.elapsedMicros - this.elapsedMicros;
    }

    public MicroTimestamp(long wallTimeMicros, long elapsedMicros) {
        this.wallTimeMicros = wallTimeMicros;
        this.elapsedMicros = elapsedMicros;
    }

    public MicroTimestamp() {
        // Wall time is scaled up from milliseconds, so its last three digits are always zero.
        this(TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()), TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos()));
    }

    public final void updateToNow() {
        this.wallTimeMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        this.elapsedMicros = TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // Wall time is written first and elapsed time second, so a reader must read the two longs
        // in that order.
        dest.writeLong(this.wallTimeMicros);
        dest.writeLong(this.elapsedMicros);
    }

    /**
     * Takes a fresh reading and returns the microseconds that have passed from this timestamp's
     * elapsed value up to now.
     */
    public final long elapsedMicrosSinceBoot() {
        return new MicroTimestamp().elapsedMicros - this.elapsedMicros;
    }
}
