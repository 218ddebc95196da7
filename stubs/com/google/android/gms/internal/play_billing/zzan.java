// Stand-in for the Play Billing library's internal iterable helper
// com.google.android.gms.internal.play_billing.zzan. Play Billing is not served here.
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;

public final class zzan {
    private zzan() {
    }

    /** The first element, or defaultValue when there is none. */
    public static Object zza(Iterable<?> iterable, Object defaultValue) {
        Iterator<?> it = iterable.iterator();
        return it.hasNext() ? it.next() : defaultValue;
    }
}
