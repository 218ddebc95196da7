/*
 * ProviderBinding built from an owner and a type that also carries a key and an insertion-ordered
 * cache map, which starts empty.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.LinkedHashMap;

public final class ClassBinding extends ProviderBinding {
   public final LinkedHashMap cache = new LinkedHashMap();
   public final Object key;

   public ClassBinding(ArgHolder holder, Owner owner, Class type, Object key) {
      super(owner, type);
      this.key = key;
   }
}
