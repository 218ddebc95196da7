/*
 * Reacts to the consent form closing by asking the callback to refresh consent state, whether or
 * not a FormError was passed.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
  public final ConsentCallback callback;

  public ConsentDismissListener(ConsentCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onConsentFormDismissed(FormError formError) {
    callback.refreshConsentState();
  }
}
