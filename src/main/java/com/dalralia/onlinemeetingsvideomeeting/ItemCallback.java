package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Told with the file once a model download finishes.
 */
public interface ItemCallback extends FileCallback {
}
