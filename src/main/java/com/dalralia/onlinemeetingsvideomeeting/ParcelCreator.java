package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Creator chosen by kind: ParcelableLayoutState (kind 28) or MicroTimestamp (kind 29). Reads the
 * fields back in the order writeToParcel wrote them.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (kind == 29) {
            long wallTimeMicros = parcel.readLong();
            return new MicroTimestamp(wallTimeMicros, parcel.readLong());
        }
        ParcelableLayoutState state = new ParcelableLayoutState();
        state.widthType = parcel.readInt();
        state.heightType = parcel.readInt();
        state.leftCount = parcel.readInt();
        // An array follows only when its count is positive.
        if (state.leftCount > 0) {
            state.leftIndices = new int[state.leftCount];
            parcel.readIntArray(state.leftIndices);
        }
        state.rightCount = parcel.readInt();
        if (state.rightCount > 0) {
            state.rightIndices = new int[state.rightCount];
            parcel.readIntArray(state.rightIndices);
        }
        state.fullscreen = parcel.readInt() == 1;
        state.enabled = parcel.readInt() == 1;
        state.visible = parcel.readInt() == 1;
        state.items = parcel.readArrayList(ParcelableLayoutState.class.getClassLoader());
        return state;
    }

    @Override
    public final Object[] newArray(int size) {
        if (kind == 29) {
            return new MicroTimestamp[size];
        }
        return new ParcelableLayoutState[size];
    }
}
