package com.dalralia.onlinemeetingsvideomeeting;

import java.util.List;

public final class InvalidatingCallback implements DrawableCallback, ListChangeListener {
    /**
     * The result takes the divisor's sign. For example, floorMod(-7, 3): the quotient -2 drops to
     * -3, giving 2. A zero divisor throws ArithmeticException.
     */
    public static int floorMod(int dividend, int divisor) {
        int quotient = dividend / divisor;
        if ((dividend ^ divisor) < 0 && quotient * divisor != dividend) {
            quotient--;
        }
        return dividend - (quotient * divisor);
    }

    public final ViewHolder callback;
    public PopupState drawable;
    public final Subscription subscription;

    /**
     * The subscriber receives the subscription before this object registers as its listener.
     */
    public InvalidatingCallback(ViewHolder callback, Subscriber subscriber, SourceHolder aggregation) {
        this.callback = callback;
        aggregation.getClass();
        Subscription createSubscription = aggregation.holder.createSubscription();
        this.subscription = createSubscription;
        subscriber.onSubscribe(createSubscription);
        createSubscription.setListener(this);
    }

    @Override
    public final void onInvalidate() {
        this.callback.invalidateSelf();
    }

    /**
     * List changes are ignored; only onInvalidate redraws.
     */
    @Override
    public final void onChanged(List value, List newValue) {
    }
}
