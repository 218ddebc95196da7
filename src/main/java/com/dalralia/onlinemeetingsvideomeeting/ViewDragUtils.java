/*
 * Static helpers that forward to View methods for drag and drop, temporary detach and pointer
 * icons, with the view passed as the first argument.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.ClipData;
import android.view.PointerIcon;
import android.view.View;

public abstract class ViewDragUtils {
    public static void cancelDrag(View view) {
        view.cancelDragAndDrop();
    }

    public static void finishTemporaryDetach(View view) {
        view.dispatchFinishTemporaryDetach();
    }

    /**
     * Begins a temporary detach; callers pair it with a later finishTemporaryDetach on the same
     * view.
     */
    public static void startTemporaryDetach(View view) {
        view.dispatchStartTemporaryDetach();
    }

    public static void setPointerIcon(View view, PointerIcon pointerIcon) {
        view.setPointerIcon(pointerIcon);
    }

    public static void updateDragShadow(View view, View.DragShadowBuilder dragShadowBuilder) {
        view.updateDragShadow(dragShadowBuilder);
    }

    /**
     * Returns the view's result, which is false when the drag could not start.
     */
    public static boolean startDragAndDrop(View view, ClipData data, View.DragShadowBuilder shadowBuilder,
                                           Object localState, int flags) {
        return view.startDragAndDrop(data, shadowBuilder, localState, flags);
    }

}
