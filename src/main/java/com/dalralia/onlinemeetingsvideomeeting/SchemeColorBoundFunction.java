/*
 * Applies one MaterialDynamicColors operation to a DynamicScheme, choosing it by a selector fixed
 * at construction. Selectors 0 to 9 call static methods that take the bound swiping_field instance
 * together with the scheme. Any other value, negative included, calls highestSurface on that
 * instance. No state changes between calls, so one instance can serve many schemes.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeColorBoundFunction implements Function {
    /**
     * Final, so repeated apply calls on one instance always run the same branch.
     */
    public final int switching_field;
    /**
     * Passed to every branch; the default branch calls highestSurface on it directly, so a null
     * here throws NullPointerException there.
     */
    public final MaterialDynamicColors swiping_field;

    public SchemeColorBoundFunction(MaterialDynamicColors materialDynamicColors, int i) {
        this.switching_field = i;
        this.swiping_field = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The argument must be a DynamicScheme or null; any other type throws ClassCastException
        // at the cast in the chosen branch.
        switch (this.switching_field) {
            case 0:
                // Example: a selector of 0 returns o000O0o(swiping_field, scheme) unchanged.
                return MaterialDynamicColors.o000O0o(this.swiping_field, (DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.o000O00O(this.swiping_field, (DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.OooO0oo(this.swiping_field, (DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.o000OOoO(this.swiping_field, (DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.oo0o0Oo(this.swiping_field, (DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.o0000o0O(this.swiping_field, (DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.o00oO0o(this.swiping_field, (DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.OooO00o(this.swiping_field, (DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.OooO0o(this.swiping_field, (DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.o0Oo0oo(this.swiping_field, (DynamicScheme) obj);
            default:
                return this.swiping_field.highestSurface((DynamicScheme) obj);
        }
    }
}
