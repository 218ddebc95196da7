/*
 * Turns static MaterialDynamicColors methods into a java.util.function.Function, with the method
 * chosen once by the selector passed to the constructor. On each apply the argument is cast to
 * DynamicScheme, handed to that method, and the result is returned as it is. Nothing but the
 * selector is kept, so calls do not affect each other and an instance can be applied to many
 * schemes.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeColorFunctionTwo implements Function {
    /**
     * Selectors 0 to 28 each have their own branch; every other value, including negatives,
     * reaches the default, so no selector is refused.
     */
    public final int switching_field;

    public SchemeColorFunctionTwo(int i) {
        this.switching_field = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // A non-DynamicScheme argument throws ClassCastException at the cast, while null passes
        // through to the selected method.
        switch (this.switching_field) {
            case 0:
                // Example: new SchemeColorFunctionTwo(0).apply(scheme) returns o0000O(scheme).
                return MaterialDynamicColors.o0000O((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.Oooo0((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.Oooo00o((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.OooOo0o((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.o000OOo0((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.o000OO0O((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.o0000oo((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.o000000((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.o0000oO0((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.OooOOo0((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.OooOoO((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.o000Oo0o((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.o000O000((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.o0000oo0((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.o0000Ooo((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.o0000oOO((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.o0000oOo((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.OooOoOO((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.o00000O((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.o00000oO((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.o0000O0O((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.OoooO((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.o000o00((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.OoooOOO((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.OooOOo((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.o000O((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.OooooO0((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.o0OoOo0((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.o0ooOO0((DynamicScheme) obj);
            default:
                // Used for 29 and for any other value outside 0 to 28.
                return MaterialDynamicColors.Oooo0oo((DynamicScheme) obj);
        }
    }
}
