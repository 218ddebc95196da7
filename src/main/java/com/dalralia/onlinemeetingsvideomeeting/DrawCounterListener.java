package com.dalralia.onlinemeetingsvideomeeting;

import android.view.ViewTreeObserver;

import com.google.firebase.perf.metrics.AppStartTrace;

// Counts the draw passes seen by the app start trace.
public final class DrawCounterListener implements ViewTreeObserver.OnDrawListener {
  public final AppStartTrace trace;

  public DrawCounterListener(AppStartTrace trace) {
    this.trace = trace;
  }

  @Override
  public final void onDraw() {
    // Each draw pass adds one to Oooo0 while this listener stays registered.
    trace.Oooo0++;
  }
}
