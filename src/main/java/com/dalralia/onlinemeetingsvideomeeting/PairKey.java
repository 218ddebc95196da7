/*
 * Stores a value with an ArgHolder of key and value types built with the constant 17. computeHash
 * returns the sum of HashUtil.computeElementSize for the key at 1 and the value at 2.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class PairKey {
   public final ArgHolder holder;
   public final Object value;

   public PairKey(ScalarType keyType, FieldKind valueType, Object value) {
      this.holder = new ArgHolder(keyType, valueType, value, 17);
      this.value = value;
   }

   public static int computeHash(ArgHolder holder, Object key, Object value) {
      int keySize = HashUtil.computeElementSize((ScalarType)holder.first, 1, key);
      return HashUtil.computeElementSize((FieldKind)holder.second, 2, value) + keySize;
   }
}
