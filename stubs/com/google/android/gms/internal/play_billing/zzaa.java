// Stand-in for the Play Billing library's internal precondition helper
// com.google.android.gms.internal.play_billing.zzaa. Play Billing is not served here.
package com.google.android.gms.internal.play_billing;

public final class zzaa {
    private zzaa() {
    }

    /** Null check: throws NullPointerException with the message when reference is null. */
    public static <T> T zzc(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
