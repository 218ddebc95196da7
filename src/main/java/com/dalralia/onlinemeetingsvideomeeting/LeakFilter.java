package com.dalralia.onlinemeetingsvideomeeting;

import java.util.function.Predicate;

/** Every scope still pending when its registry closes was never closed: it counts as leaked. */
public final class LeakFilter implements Predicate {
    @Override
    public boolean test(Object pendingScope) {
        return true;
    }
}
