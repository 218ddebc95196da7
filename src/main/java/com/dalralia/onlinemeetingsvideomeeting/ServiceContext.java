package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The context an audio error listener is made in; the listener keeps nothing of it.
 */
public final class ServiceContext {
}
