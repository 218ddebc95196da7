/*
 * Parcelable snapshot of two int types, two optional index arrays with their counts, three flags
 * and a list of items. CREATOR is a ParcelCreator built with 28 and supplies the reading side.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableLayoutState implements Parcelable {
    public static final Parcelable.Creator<ParcelableLayoutState> CREATOR = new ParcelCreator(28);
    public int widthType;
    public int heightType;
    public int leftCount;
    public int[] leftIndices;
    public int rightCount;
    public int[] rightIndices;
    public boolean fullscreen;
    public boolean enabled;
    public boolean visible;
    public ArrayList items;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order is the wire format, so the reading side must consume the fields in
        // exactly this sequence.
        parcel.writeInt(this.widthType);
        parcel.writeInt(this.heightType);
        parcel.writeInt(this.leftCount);
        // An array is written only when its count is positive, so a reader must read the count
        // first and read no array when it is zero or negative.
        if (this.leftCount > 0) {
            parcel.writeIntArray(this.leftIndices);
        }
        parcel.writeInt(this.rightCount);
        if (this.rightCount > 0) {
            parcel.writeIntArray(this.rightIndices);
        }
        // Booleans are written as ints: 1 for true, 0 for false.
        parcel.writeInt(this.fullscreen ? 1 : 0);
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeInt(this.visible ? 1 : 0);
        parcel.writeList(this.items);
    }
}
