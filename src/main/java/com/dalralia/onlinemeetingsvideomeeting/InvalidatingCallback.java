/*
 * Connects an animated value to a Drawable. The constructor creates an animation from the
 * aggregation's holder, adds it to the subscriber, and registers this object as its listener. Each
 * value change then invalidates the drawable. floorMod is a standalone helper that gives a
 * remainder with the sign of the divisor.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.drawable.Drawable;

import java.util.List;

public final class InvalidatingCallback implements DrawableCallback, ListChangeListener {
    /**
     * The quotient is rounded toward negative infinity when the signs differ and the division is
     * inexact. For example, with -7 and 3: the quotient is -2, corrected to -3, and the result is
     * -7 - (-9) = 2. A zero divisor throws ArithmeticException.
     */
    public static int floorMod(int dividend, int divisor) {
        int quotient = dividend / divisor;
        if ((dividend ^ divisor) < 0 && quotient * divisor != dividend) {
            quotient--;
        }
        return dividend - (quotient * divisor);
    }

    public final Drawable callback;
    public PopupState drawable;
    public final AnimatedValue subscription;

    /**
     * The layer (subscriber) gets the path animation before this object registers as its listener.
     */
    public InvalidatingCallback(Drawable callback, Subscriber subscriber, SourceHolder aggregation) {
        this.callback = callback;
        // This fails fast with NullPointerException when aggregation is null.
        aggregation.getClass();
        AnimatedValue createSubscription = aggregation.holder.createAnimation();
        this.subscription = createSubscription;
        subscriber.addAnimation(createSubscription);
        createSubscription.addListener(this);
    }

    @Override
    public final void onValueChanged() {
        // invalidateSelf asks the drawable's host to redraw it.
        this.callback.invalidateSelf();
    }

    /**
     * List changes are ignored; only onValueChanged redraws.
     */
    @Override
    public final void onListsChanged(List value, List newValue) {
    }
}
