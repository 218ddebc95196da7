package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Options of one pubsub publish; persist asks the server to keep the message for later
 * subscribers.
 */
public final class PublishOptions {
    public boolean persist;
}
