package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Callback that can be invoked without arguments.
 */
public abstract class ActionCallback {
  /**
   * Subclasses supply the action. It takes no arguments and returns nothing.
   */
  public abstract void run();
}
