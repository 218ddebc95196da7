/*
 * Builder that turns its gathered elements into a snapshot ordered by the stored comparator, then
 * marks itself built.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Comparator;

/**
 * Set builder whose snapshot is ordered by the given comparator.
 */
public final class ComparatorSortedSet extends AbstractSetBuilder {

  public final Comparator comparator;

  public ComparatorSortedSet(Comparator comparator) {
    this.comparator = comparator;
  }

  @Override
  public final SetSnapshot build() {
    Object[] values = elements;
    SortedSetSnapshot snapshot = ComparatorHolder.create(comparator, size, values);
    // Size is reset to the snapshot's element count rather than kept from the builder.
    size = snapshot.elements.size();
    built = true;
    return snapshot;
  }
}
