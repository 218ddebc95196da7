/*
 * Saved view state that carries a SparseArray of Parcelables alongside the superclass state. The
 * parcel holds the superclass state, then the entry count, then all keys as an int array, then all
 * values as a Parcelable array. The reading constructor must consume these in exactly the order
 * writeToParcel writes them.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import androidx.customview.view.AbsSavedState;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SparseArraySavedState extends AbsSavedState {
    public static final Parcelable.Creator<SparseArraySavedState> CREATOR = new ParcelableCreator(1);
    public SparseArray sparseArray;

    public SparseArraySavedState(final Parcel parcel, final ClassLoader classLoader) {
        super(parcel, classLoader);
        final int count = parcel.readInt();
        final int[] keys = new int[count];
        // readIntArray fills an already allocated array whose length must match the written count,
        // which is why keys is sized from count first.
        parcel.readIntArray(keys);
        final Parcelable[] parcelableArray = parcel.readParcelableArray(classLoader);
        this.sparseArray = new SparseArray(count);
        for (int i = 0; i < count; ++i) {
            this.sparseArray.append(keys[i], (Object)parcelableArray[i]);
        }
    }

    public SparseArraySavedState(final Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        super.writeToParcel(parcel, flags);
        int size;
        // A null sparseArray is written as zero entries, so the loop below never touches it.
        if (this.sparseArray != null) {
            size = this.sparseArray.size();
        }
        else {
            size = 0;
        }
        parcel.writeInt(size);
        final int[] keys = new int[size];
        final Parcelable[] values = new Parcelable[size];
        for (int i = 0; i < size; ++i) {
            keys[i] = this.sparseArray.keyAt(i);
            values[i] = (Parcelable)this.sparseArray.valueAt(i);
        }
        parcel.writeIntArray(keys);
        parcel.writeParcelableArray(values, flags);
    }
}
