package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A spinner whose dropdown is an AnchoredPopup (layoutHelper) shown under the spinner.
 */
public class AppSpinner extends AppCompatSpinner {
    public final AnchoredPopup layoutHelper;

    public AppSpinner(Context context) {
        super(context);
        this.layoutHelper = new AnchoredPopup(context, this);
    }

    /** The dropdown popup. */
    public AnchoredPopup getInternalPopup() {
        return layoutHelper;
    }
}
