package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * The dropdown list of an AppSpinner, shown under its anchor. anchorBounds holds the anchor's
 * visible rectangle as last measured.
 */
public class AnchoredPopup extends ListPopupWindow {
    public final View anchor;
    public final Rect anchorBounds = new Rect();

    public AnchoredPopup(Context context, View anchor) {
        super(context);
        this.anchor = anchor;
        setAnchorView(anchor);
        setModal(true);
    }

    /** Sizes the list to the anchor's width inside its padding, starting at its left padding. */
    public void updatePosition() {
        setContentWidth(anchor.getWidth() - anchor.getPaddingLeft() - anchor.getPaddingRight());
        setHorizontalOffset(anchor.getPaddingLeft());
    }

    /** Shows the list and lays its text out with the given direction and alignment. */
    public void applyTextLayout(int textDirection, int textAlignment) {
        updatePosition();
        show();
        ListView list = getListView();
        if (list != null) {
            list.setTextDirection(textDirection);
            list.setTextAlignment(textAlignment);
        }
    }
}
