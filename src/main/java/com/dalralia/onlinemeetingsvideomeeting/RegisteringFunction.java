package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Set;
import java.util.function.Function;

/** Creates an object through an {@link ObjectRegistry}'s factory and records it in the registry. */
public final class RegisteringFunction implements Function<String, Object> {
  public final ObjectRegistry registry;
  public final RequestOptions options;

  public RegisteringFunction(ObjectRegistry registry, RequestOptions options) {
    this.registry = registry;
    this.options = options;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object apply(String keySuffix) {
    // Reading the field makes sure RequestKey is initialised.
    int unusedFlags = RequestKey.DEFAULT_FLAGS;
    // A null options value is replaced by RequestOptions.EMPTY, so the key always carries options.
    RequestKey key = RequestKey.of(keySuffix, null, null, options == null ? RequestOptions.EMPTY : options);
    Object created = ((Function) registry.fourth).apply(key);
    // The factory runs outside the lock. Only the set insertion is guarded, and a duplicate add
    // leaves the set unchanged but still returns the object.
    synchronized (registry.second) {
      ((Set) registry.third).add(created);
      return created;
    }
  }
}
