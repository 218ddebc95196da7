package com.dalralia.onlinemeetingsvideomeeting;

import java.util.List;

/**
 * A finished span as read for export: its attributes with the count recorded before any were
 * dropped, its events (tagList) and links (entryList), ids and times (envelope), name
 * (extraBytes), end time (timestamp) and status (payloadConfig).
 */
public final class RecordDraft {
    public SpanKind attributeList;
    public int attributeCount;
    public List tagList;
    public List entryList;
    public Envelope envelope;
    public String extraBytes;
    public long timestamp;
    public PayloadConfig payloadConfig;
}
