package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A strategy for resolving components.
 */
public interface ResultCallback3 {

  /**
   * Resolve the specified component request.
   *
   * @param request the request for component resolution
   * @return the resolved instance
   */
  Object resolve(ResolveRequest request);
}
