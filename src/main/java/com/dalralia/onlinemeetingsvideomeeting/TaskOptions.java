package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Settings in force when an uncaught exception is handled (the crash reporter's settings
 * provider); carried to the crash-handling task.
 */
public final class TaskOptions {
}
