/*
 * Acts as a one-argument callable whose invoke branch is chosen by switching_field at
 * construction. MeasurementApi.obtain builds it with selector 0. That branch gets a
 * MeasurementManager for the captured context and wraps it in ManagerMeasurementApi.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;

public final class MeasurementManagerFactory extends ContextElement2 implements AnyContextElement {
    /**
     * invoke builds from this captured context, not from the argument it receives.
     */
    public final Context $context;
    public final int switching_field;

    public MeasurementManagerFactory(Context context, int i) {
        super(1);
        this.switching_field = i;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0: {
                // The argument is only null-checked; the manager comes from $context.
                Preconditions2.checkNotNullParameter((Context) obj, "it");
                Context context = this.$context;
                Preconditions2.checkNotNullParameter(context, "context");
                MeasurementManager measurementManager = MeasurementManager.get(context);
                // A null result from MeasurementManager.get is rejected here rather than wrapped.
                Preconditions2.checkNotNullExpressionValue(measurementManager, "get(context)");
                return new ManagerMeasurementApi(measurementManager);
            }
            case 1:
                Preconditions2.checkNotNullParameter((Context) obj, "it");
                Preconditions2.checkNotNullParameter(this.$context, "context");
                throw new RuntimeException("Stub!");
            default:
                Preconditions2.checkNotNullParameter((Context) obj, "it");
                Preconditions2.checkNotNullParameter(this.$context, "context");
                throw new RuntimeException("Stub!");
        }
    }
}
