/*
 * Unchecked Android runtime exception carrying only a message string, no cause.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.util.AndroidRuntimeException;

public final class MeetingRuntimeException extends AndroidRuntimeException {

  public MeetingRuntimeException(String msg) {
    super(msg);
  }
}
