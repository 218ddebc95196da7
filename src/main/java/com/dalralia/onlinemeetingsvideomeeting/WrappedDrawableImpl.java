/*
 * Passes drawing, bounds, alpha, colour filter and opacity on to an inner drawable that can be
 * replaced at any time. With no inner drawable it draws nothing and reports itself transparent.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Drawable that draws the drawable it wraps, with the same bounds, alpha and colour filter.
 */
public class WrappedDrawableImpl extends Drawable implements WrappedDrawable {
    private Drawable drawable;

    public WrappedDrawableImpl(Drawable drawable) {
        setWrappedDrawable(drawable);
    }

    @Override
    public Drawable getWrappedDrawable() {
        return drawable;
    }

    @Override
    public void setWrappedDrawable(Drawable drawable) {
        this.drawable = drawable;
        // The new drawable takes the wrapper's current bounds so it draws in place straight away;
        // invalidateSelf then asks for a redraw.
        if (drawable != null) {
            drawable.setBounds(getBounds());
        }
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Later bounds changes are pushed on so the inner drawable keeps matching the wrapper.
        if (drawable != null) {
            drawable.setBounds(bounds);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha is passed on, not kept here, so a drawable set afterwards keeps its own alpha; the
        // colour filter works the same way.
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return drawable != null ? drawable.getOpacity() : android.graphics.PixelFormat.TRANSPARENT;
    }
}
