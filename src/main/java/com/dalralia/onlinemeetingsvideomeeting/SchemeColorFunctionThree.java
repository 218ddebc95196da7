/*
 * Wraps static MaterialDynamicColors methods as a java.util.function.Function whose target is
 * fixed by an int selector given at construction. Each apply casts its argument to DynamicScheme,
 * calls the selected method with it and returns that result unchanged. Only the selector is
 * stored, so an instance has no per-call state and can be shared and reused.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeColorFunctionThree implements Function {
    /**
     * Cases 0 to 28 map to their own methods; any value outside that range, negative or larger,
     * uses the default branch rather than failing.
     */
    public final int switching_field;

    public SchemeColorFunctionThree(int i) {
        this.switching_field = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Arguments of any type other than DynamicScheme throw ClassCastException at the cast; a
        // null argument is passed on to the method.
        switch (this.switching_field) {
            case 0:
                // Example: new SchemeColorFunctionThree(0).apply(scheme) returns Oooo0o(scheme).
                return MaterialDynamicColors.Oooo0o((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.Ooooo0o((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.o00000Oo((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.o00000o0((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.OoooOO0((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.o0000OOo((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.o000Oo((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.o000OoO((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.OooO0OO((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.o00000oo((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.Ooooooo((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.o000OOO((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.o000OooO((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.OooO0O0((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.ooOO((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.o0000OO((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.Oooo000((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.o0000O0((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.o000O0((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.o0000((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.OoooOOo((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.o000O0oo((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.OoooO0((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.o00oO0O((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.o0ooOOo((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.Oooo0o0((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.o000o0O0((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.Oooo((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.OooO0Oo((DynamicScheme) obj);
            default:
                // Catches 29 and every other value not listed above.
                return MaterialDynamicColors.Oooo0OO((DynamicScheme) obj);
        }
    }
}
