/*
 * One Function class whose behaviour is picked by kind. Each case casts the stored source and the
 * incoming argument to the types that case expects, then builds or returns a result. A source or
 * input of the wrong type for the chosen kind throws ClassCastException.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;

import java.util.ArrayList;
import java.util.function.Function;

public final class ColorSchemeFunction implements Function {
    /**
     * Chooses the branch in apply; any value outside 0 to 5 takes the default branch.
     */
    public final int kind;
    /**
     * Interpreted differently per kind, so it must match the type that kind casts it to.
     */
    public final Object source;

    public ColorSchemeFunction(Object obj, int i) {
        this.kind = i;
        source = obj;
    }

    @Override
    public final Object apply(Object input) {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                return DynamicColor.OooO0O0((TonalPalette) obj, (DynamicScheme) input);
            case 1:
                return DynamicColor.OooO00o((Hct) obj, (DynamicScheme) input);
            case 2:
                // The cast only checks the input's type; the stored role is returned unchanged
                // whatever the input holds.
                ColorSchemeInput colorSchemeInput = (ColorSchemeInput) input;
                ColorRole colorRole = (ColorRole) obj;
                return colorRole;
            case 3:
                // Only a null input is accepted; the stored list is copied into a new ArrayList,
                // so later changes to the source list do not reach the result.
                if (input == null) {
                    return new ColorSchemeResult(new SettingsStore(new ArrayList((ArrayList) obj)));
                }
                throw new ClassCastException();
            case 4:
                // A meter of the given name over the provider's aggregation context and readers.
                String meterName = (String) input;
                ColorSource colorSource = (ColorSource) obj;
                return new ColorVariant(colorSource.aggregationContext, meterName, colorSource.readers);
            case 5:
                // A tracer of the given scope name for this provider, as ColorSpec.TracerRegistry
                // makes them.
                return new ColorTone((ColorSpec) obj, (String) input);
            default:
                // Reached for every kind not listed above, which treats the input as an Hct and
                // the source as a TemperatureCache.
                Hct hct = (Hct) input;
                TemperatureCache temperatureCache = (TemperatureCache) obj;
                return TemperatureCache.OooO00o(temperatureCache, hct);
        }
    }
}
