/*
 * Pairs an Owner, kept as provider, with a value class, for subclasses to use.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class ProviderBinding {
   public final Owner provider;
   public final Class valueClass;

   public ProviderBinding(Owner owner, Class valueClass) {
      this.provider = owner;
      this.valueClass = valueClass;
   }
}
