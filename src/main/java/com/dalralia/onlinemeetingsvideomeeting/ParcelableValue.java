/*
 * Saved view state that carries one extra Parcelable alongside the superclass state. The parcel
 * constructor reads the superclass state and then the Parcelable, in the same order writeToParcel
 * writes them, so both must change together; CREATOR rebuilds instances from a parcel.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import androidx.customview.view.AbsSavedState;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableValue extends AbsSavedState {

    public static final Parcelable.Creator<ParcelableValue> CREATOR = new ParcelableCreator(4);
    public Parcelable parcelable;

    public ParcelableValue(Parcel src, ClassLoader clsLoader) {
        super(src, clsLoader);
        // When no class loader is supplied, the class loader of the OooO class is used to read the
        // value.
        parcelable = src.readParcelable(clsLoader != null ? clsLoader
                : androidx.recyclerview.widget.OooO.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(parcelable, 0);
    }

    public ParcelableValue(Parcelable value) {
        super(value);
    }
}
