package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The type a layout behaviour is known by (AbstractLayoutBehavior). The callers call nothing on
 * it.
 */
public interface LayoutBehaviorContract {
}
