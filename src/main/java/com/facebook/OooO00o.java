/*
 * Rebuilds Parcelable objects by kind. Only kind 4 is handled: it recreates a request error OooOo0
 * from its parcel, and newArray makes arrays of that type. Any other kind makes both methods throw
 * IllegalStateException.
 */
package com.facebook;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator chosen by kind:
 * <ul>
 * <li>4: a request error (OooOo0), read back in the order OooOo0.writeToParcel writes it.</li>
 * </ul>
 */
@SuppressWarnings("rawtypes")
public final class OooO00o implements Parcelable.Creator {
    public final int kind;

    public OooO00o(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 4: {
                // Three ints and then four strings; if this order differs from the writer's, every
                // later field shifts.
                int httpStatus = in.readInt();
                int errorCode = in.readInt();
                int subErrorCode = in.readInt();
                String errorType = in.readString();
                String errorMessage = in.readString();
                String extraText = in.readString();
                String extraDetail = in.readString();
                // The last three constructor arguments are not in the parcel, so a rebuilt error
                // always gets null, null and false.
                return new OooOo0(httpStatus, errorCode, subErrorCode, errorType, errorMessage, extraText, extraDetail, null, null, false);
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 4:
                return new OooOo0[size];
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
