/*
 * Carries an index, an offset and a nested Parcelable on top of a view's base saved state.
 * writeToParcel writes the base state first, then the two ints, then the nested state, so any
 * reader must consume them in that order.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SavedViewState extends View.BaseSavedState {

  public static final Parcelable.Creator<SavedViewState> CREATOR = new ParcelableCreator(7);

  public int savedIndex;
  public int savedOffset;
  public Parcelable savedState;

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    super.writeToParcel(parcel, i);
    parcel.writeInt(this.savedIndex);
    parcel.writeInt(this.savedOffset);
    parcel.writeParcelable(this.savedState, i);
  }

  public SavedViewState(Parcel parcel, ClassLoader classLoader) {
    super(parcel, classLoader);
  }

  public SavedViewState(Parcelable parcelable) {
    super(parcelable);
  }
}
