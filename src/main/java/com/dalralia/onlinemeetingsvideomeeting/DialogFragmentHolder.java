/*
 * Wraps one DialogFragment as a PlaceholderMarker, holding it in a final field with no behaviour.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import androidx.fragment.app.DialogFragment;

public final class DialogFragmentHolder implements PlaceholderMarker
{
  public final DialogFragment fragment;
  
  public DialogFragmentHolder(final DialogFragment fragment) {
    this.fragment = fragment;
  }
}
