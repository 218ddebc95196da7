/*
 * Wraps two field types and a key in an ArgHolder built with the constant 18.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class PairHolder {
   public final ArgHolder holder;

   public PairHolder(FieldType first, FieldType second, Key key) {
      this.holder = new ArgHolder(first, second, key, 18);
   }
}
