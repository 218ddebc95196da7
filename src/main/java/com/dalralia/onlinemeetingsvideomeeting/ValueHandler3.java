package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Handles values of one class, registered under that class.
 */
public interface ValueHandler3 {
}
