package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Marker interface extending {@link BaseInterface}.
 */
public interface MessageMarker extends BaseInterface {
  /* adds no abstract methods */
}
