package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Comparator;

/** A sorted collection's holder of the comparator it is ordered by. */
public class ComparatorHolder {
    public Comparator comparator;
}
