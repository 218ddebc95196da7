package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One creator for several saved states; kind picks the class (1 SparseArraySavedState,
 * 4 ParcelableValue, 7 SavedViewState). A parcel without a class loader reads with none.
 */
public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (kind) {
            case 1:
                return new SparseArraySavedState(parcel, classLoader);
            case 4:
                return new ParcelableValue(parcel, classLoader);
            default:
                return new SavedViewState(parcel, classLoader);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 1:
                return new SparseArraySavedState[size];
            case 4:
                return new ParcelableValue[size];
            default:
                return new SavedViewState[size];
        }
    }
}
