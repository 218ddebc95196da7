package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Base of the app's shared settings holders.
 */
public abstract class BaseSettings extends CreationExtras {
}
