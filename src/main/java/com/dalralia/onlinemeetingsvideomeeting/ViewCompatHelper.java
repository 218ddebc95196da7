/*
 * Static accessibility, unhandled-key, autofill and view-lookup helpers that call the View
 * platform methods directly. Unhandled-key listeners are wrapped before being added to the view.
 * The listener-to-wrapper map is kept in the view's tag, so removal can find the wrapper that was
 * actually registered.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.autofill.AutofillId;
import androidx.core.view.ViewCompat;

import android.view.View;

import java.util.Objects;

public abstract class ViewCompatHelper {
  public static void setPaneTitle(View view, CharSequence paneTitle) {
    view.setAccessibilityPaneTitle(paneTitle);
  }

  public static CharSequence getPaneTitle(View view) {
    return view.getAccessibilityPaneTitle();
  }

  public static void setScreenReaderFocusable(View view, boolean screenReaderFocusable) {
    view.setScreenReaderFocusable(screenReaderFocusable);
  }

  public static boolean isScreenReaderFocusable(View view) {
    return view.isScreenReaderFocusable();
  }

  public static void setAccessibilityHeading(View view, boolean isHeading) {
    view.setAccessibilityHeading(isHeading);
  }

  public static boolean isAccessibilityHeading(View view) {
    return view.isAccessibilityHeading();
  }

  public static void addUnhandledKeyListener(View view, ViewCompat.OnUnhandledKeyEventListenerCompat listener) {
     // The map is created lazily on the first listener and stored under a fixed tag id, so it
     // lives as long as the view.
     KeyListenerMap map = (KeyListenerMap)view.getTag(R.id.tag_unhandled_key_listeners);
    if (map == null) {
      map = new KeyListenerMap();
      view.setTag(R.id.tag_unhandled_key_listeners, map);
    }

    Objects.requireNonNull(listener);
    OnUnhandledKeyEventListenerCompat wrapper = new OnUnhandledKeyEventListenerCompat(listener);
    map.put(listener, wrapper);
    view.addOnUnhandledKeyEventListener(wrapper);
  }

  public static void removeUnhandledKeyListener(View view, ViewCompat.OnUnhandledKeyEventListenerCompat listener) {
     KeyListenerMap map = (KeyListenerMap)view.getTag(R.id.tag_unhandled_key_listeners);
    // No map means no listener was ever added to this view, so removal does nothing.
    if (map == null) {
    } else {
       View.OnUnhandledKeyEventListener wrapper = (View.OnUnhandledKeyEventListener)map.get(listener);
      if (wrapper != null) {
        view.removeOnUnhandledKeyEventListener(wrapper);
      }

    }
  }

  public static void clearAutofillId(View view, AutofillId autofillId) {
    view.setAutofillId(null);
  }

  public static <T> T requireViewById(View view, int id) {
    // The platform lookup throws rather than returning null when no view matches; the cast to T is
    // unchecked, so a wrong type fails at the caller.
    return (T) view.<View>requireViewById(id);
  }
}
