/*
 * Abstract ConstraintLayout base that also implements StateListener, built with null context and
 * attributes.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintView extends ConstraintLayout implements StateListener {
  public static final int NO_STATE = 0;

  protected BaseConstraintView() {
    super(null, null);
  }
}
