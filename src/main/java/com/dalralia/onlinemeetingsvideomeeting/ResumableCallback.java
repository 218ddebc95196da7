/*
 * Interface combining Resumable and ContinuationListener, with no methods of its own.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public interface ResumableCallback extends Resumable, ContinuationListener {
}
