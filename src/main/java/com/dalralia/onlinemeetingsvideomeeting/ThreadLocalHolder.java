/*
 * Holds one shared ThreadLocal slot, in which each thread sees its own value.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class ThreadLocalHolder {
  public static final ThreadLocal localValue =
      new ThreadLocal<>();
}
