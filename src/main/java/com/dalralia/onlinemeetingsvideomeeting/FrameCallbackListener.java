/*
 * Marker interface that declares no members beyond those of KeyedContext.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface FrameCallbackListener extends KeyedContext {
}
