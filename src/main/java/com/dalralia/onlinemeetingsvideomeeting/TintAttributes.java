/*
 * Wraps a TypedArray from a context's styled attributes and loads drawable references through
 * AppCompatResources, falling back to the array's own decoding. Call obtain, read the values, then
 * call recycle once; the array must not be read after that.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Styled attributes of a view whose drawables are loaded through AppCompat (so vector and tinted
 * drawables work on all versions). Recycle when done.
 */
public final class TintAttributes {
    public final Context context;
    public final TypedArray array;

    private TintAttributes(Context context, TypedArray array) {
        this.context = context;
        this.array = array;
    }

    public static TintAttributes obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new TintAttributes(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    public Drawable getDrawable(int index) {
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            // A zero id means the value is not a resource reference, so the array decodes it
            // itself below.
            if (resourceId != 0) {
                return AppCompatResources.getDrawable(context, resourceId);
            }
        }
        // Also reached when the index has no value, in which case TypedArray gives null.
        return array.getDrawable(index);
    }

    public void recycle() {
        array.recycle();
    }
}
