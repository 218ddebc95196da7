/*
 * A single stateless comparator that calls compareTo. A null first argument throws
 * NullPointerException, and mismatched types may throw ClassCastException.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Comparator;

/** Orders Comparable values by their own compareTo. */
public final class NaturalOrder implements Comparator<Comparable> {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    private NaturalOrder() {
    }

    @Override
    public int compare(Comparable a, Comparable b) {
        return a.compareTo(b);
    }
}
