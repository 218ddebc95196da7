/*
 * Abstract continuation bound to the empty context: construction refuses a completion with any
 * other context, and getContext always reports the empty one.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class RestrictedSuspensionContinuation extends BaseContinuation {

  public RestrictedSuspensionContinuation(Continuation3 completion) {
    super(completion);
    // A null completion is accepted, and the check compares by reference with
    // EmptyContext.INSTANCE.
    if (completion != null && completion.getContext() != EmptyContext.INSTANCE) {
      throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
    }
  }

  @Override
  public ContextChain getContext() {
    return EmptyContext.INSTANCE;
  }
}
