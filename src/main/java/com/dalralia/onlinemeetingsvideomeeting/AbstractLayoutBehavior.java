/*
 * Abstract base implementing LayoutBehaviorContract, with only a no-argument constructor.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract class AbstractLayoutBehavior implements LayoutBehaviorContract {
    public AbstractLayoutBehavior() {
    }
}
