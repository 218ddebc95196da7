/*
 * Handle that only holds a ConnectionTracker, set once at construction.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ValueWrapper implements Handle {
   public final ConnectionTracker delegate;

   public ValueWrapper(ConnectionTracker connectionTracker) {
      this.delegate = connectionTracker;
   }
}
