/*
 * Immutable value object for one message: its timestamp, text, MessageKind, sender, priority,
 * count, source and an extra string, all fixed at construction.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class MessageRecord {
    public final long timestamp;
    public final String title;
    public final String content;
    public final MessageKind kind;
    public final String sender;
    public final String senderName;
    public final int priority;
    public final int count;
    public final String sourceId;
    public final String sourceName;
    public final String extra;

    /**
     * Stores every argument as given, with no null or range checks. Several String parameters sit
     * side by side, so swapping two of them still compiles.
     */
    public MessageRecord(long timestamp, String title, String content, MessageKind kind, String sender, String senderName, int priority, int count, String sourceId, String sourceName, String extra) {
        this.timestamp = timestamp;
        this.title = title;
        this.content = content;
        this.kind = kind;
        this.sender = sender;
        this.senderName = senderName;
        this.priority = priority;
        this.count = count;
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.extra = extra;
    }
}
