package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A database open helper made by an open-helper factory.
 */
public interface OpenHelper {
}
