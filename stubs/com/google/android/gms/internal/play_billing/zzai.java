// Stand-in for the Play Billing library's internal immutable list
// com.google.android.gms.internal.play_billing.zzai. Play Billing is not served here.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;

public final class zzai extends AbstractList<Object> {
    private final Object[] elements;

    private zzai(Object[] elements) {
        this.elements = elements;
    }

    /** An unmodifiable copy of the collection. */
    public static zzai zzj(Collection<?> collection) {
        return new zzai(collection.toArray());
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
