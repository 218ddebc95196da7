/*
 * Adapts static MaterialDynamicColors methods to java.util.function.Function, picking one by a
 * selector fixed at construction. Each call casts the argument to DynamicScheme and returns the
 * chosen method's result unchanged. The class holds only the selector and keeps no state between
 * calls. Two instances with the same selector therefore behave alike and can be reused on any
 * number of schemes.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeColorFunctionOne implements Function {
    /**
     * Values 0 to 28 each call their own method; any other value falls to the default branch, so
     * an out-of-range selector is never rejected.
     */
    public final int switching_field;

    public SchemeColorFunctionOne(int i) {
        this.switching_field = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The cast throws ClassCastException for a non-DynamicScheme argument; null passes the
        // cast and goes to the chosen method as it is.
        switch (this.switching_field) {
            case 0:
                // Example: new SchemeColorFunctionOne(0).apply(scheme) returns o0OOO0o(scheme).
                return MaterialDynamicColors.o0OOO0o((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.o00ooo((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.o0000Oo0((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.o00000OO((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.OooOooo((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.o000O0Oo((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.o000o0oo((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.o000OoOO((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.OooOO0O((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.o0000Oo((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.o00000((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.OooOO0((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.o000O0O((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.o000o0o0((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.OooOo0O((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.OoooOoO((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.o00O0O((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.o000OO0o((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.o000Ooo((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.o0000O00((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.o000o00O((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.OooOo00((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.o000O0oO((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.OoooOoo((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.o000o0o((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.o0000OoO((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.o0ooOoO((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.o0OoO0o((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.OooO0oO((DynamicScheme) obj);
            default:
                // Reached for 29 and for every value below 0 or above 29.
                return MaterialDynamicColors.o000O00((DynamicScheme) obj);
        }
    }
}
