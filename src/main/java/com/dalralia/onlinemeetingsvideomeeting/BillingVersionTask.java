/*
 * Records a billing version and the app's package name through the shared BillingRecorder
 * instance, and runs as a Runnable. CrashShieldHandler gates the work. If it reports
 * BillingRecorder as crashing, run returns without recording, and any Throwable raised while
 * recording goes to the handler. The mode field picks a switch branch.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;

public final class BillingVersionTask implements Runnable {
  public final int mode;
  public final int billingVersion;
  public final Context context;

  /**
   * Parameter order (version, context, mode) differs from the field order.
   */
  public BillingVersionTask(int billingVersion, Context context, int mode) {
    this.mode = mode;
    this.billingVersion = billingVersion;
    this.context = context;
  }

  @Override
  public final void run() {
    // Both modes do the same work.
    switch (mode) {
      case 0:
        {
          int version = billingVersion;
          Context context = this.context;
          if (!CrashShieldHandler.isObjectCrashing(BillingRecorder.class)) {
            try {
              BillingRecorder recorder = BillingRecorder.INSTANCE;
              String packageName = context.getPackageName();
              recorder.record(version, packageName);
            } catch (Throwable e) {
              CrashShieldHandler.handleThrowable(BillingRecorder.class, e);
            }
          }
          return;
        }
      default:
        {
          int version = billingVersion;
          Context context = this.context;
          if (!CrashShieldHandler.isObjectCrashing(BillingRecorder.class)) {
            try {
              BillingRecorder recorder = BillingRecorder.INSTANCE;
              String packageName = context.getPackageName();
              recorder.record(version, packageName);
            } catch (Throwable e) {
              CrashShieldHandler.handleThrowable(BillingRecorder.class, e);
            }
          }
          return;
        }
    }
  }
}
