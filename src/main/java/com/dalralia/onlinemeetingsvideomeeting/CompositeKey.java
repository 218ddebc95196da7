/*
 * Holds a key made of a list, a char symbol, a weight and two strings. Its hash depends only on
 * the symbol and the two strings, through the static combineHash.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;

public final class CompositeKey {
  public final ArrayList items;
  public final char symbol;
  public final double weight;
  public final String second;
  public final String first;

  public CompositeKey(ArrayList items, char symbol, double weight, String second, String first) {
    this.items = items;
    this.symbol = symbol;
    this.weight = weight;
    this.second = second;
    this.first = first;
  }

  /**
   * Items and weight never affect the hash, so keys that differ only in those fields hash the
   * same.
   */
  @Override
  public int hashCode() {
    String l = first;
    String r = second;
    char op = symbol;
    return combineHash(op, l, r);
  }

  /** Combines the hash of a symbol with the hashes of two strings. */
  public static int combineHash(char op, String l, String r) {
    int i = ViewVisibilityUtils.hashCombine(op * 31, 31, l);
    return r.hashCode() + i;
  }
}
