/*
 * Retry policy that refuses every failure, so no error is retried.
 */
package com.dalralia.onlinemeetingsvideomeeting;

// 从不重试
// 策略
public final class NeverRetryPolicy extends RetryPolicyBase {

  public NeverRetryPolicy(BaseListener controller) {
    super(controller);
  }

  @Override
  public boolean isRetryable(Throwable e) {
    return false;
  }
}
