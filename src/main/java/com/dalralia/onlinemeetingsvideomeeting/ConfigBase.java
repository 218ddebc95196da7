package com.dalralia.onlinemeetingsvideomeeting;

/** Base of the configuration wrappers. */
public abstract class ConfigBase {
}
