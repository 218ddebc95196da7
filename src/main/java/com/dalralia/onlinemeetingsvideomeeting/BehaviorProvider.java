/*
 * Interface for objects that supply a LayoutBehavior on request.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface BehaviorProvider {
    LayoutBehavior getBehavior();
}
