/*
 * Holds the fifteen field tags of a span message as constants, each built by KeySpecFactory.create
 * from a field number, a precomputed tag value and the field's name string, with the numbers
 * running 1 to 15 in field order.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Field tags of a span message, in field order: ids (1-4), name (5), kind (6), start and end
 * time (7, 8, fixed64), attributes, events and links each with their dropped count (9-14), and
 * status (15).
 */
public abstract class WireFields {
    /**
     * The second argument is the field number times eight plus the protobuf wire type, so 1*8+2 =
     * 10 marks a length-delimited field, as for every id, string and nested message here.
     */
    public static final KeySpecFactory NAME = KeySpecFactory.create(1, 10, "traceId");
    public static final KeySpecFactory MIME_TYPE = KeySpecFactory.create(2, 18, "spanId");
    public static final KeySpecFactory DATA = KeySpecFactory.create(3, 26, "traceState");
    public static final KeySpecFactory ENCODING = KeySpecFactory.create(4, 34, "parentSpanId");
    public static final KeySpecFactory CHECKSUM = KeySpecFactory.create(5, 42, "name");
    /**
     * 48 = 6*8+0 marks a varint, as do the three dropped counts (80, 96, 112).
     */
    public static final KeySpecFactory FLAGS = KeySpecFactory.create(6, 48, "kind");
    /**
     * 57 = 7*8+1 marks fixed64, the eight bytes WireSizes counts for a nonzero long; 65 does the
     * same for field 8.
     */
    public static final KeySpecFactory TIMESTAMP_SECONDS = KeySpecFactory.create(7, 57, "startTimeUnixNano");
    public static final KeySpecFactory TIMESTAMP_NANOS = KeySpecFactory.create(8, 65, "endTimeUnixNano");
    public static final KeySpecFactory ENTRIES = KeySpecFactory.create(9, 74, "attributes");
    public static final KeySpecFactory ENTRY_COUNT = KeySpecFactory.create(10, 80, "droppedAttributesCount");
    public static final KeySpecFactory EXTRAS = KeySpecFactory.create(11, 90, "events");
    public static final KeySpecFactory EXTRA_COUNT = KeySpecFactory.create(12, 96, "droppedEventsCount");
    public static final KeySpecFactory TAGS = KeySpecFactory.create(13, 106, "links");
    public static final KeySpecFactory TAG_COUNT = KeySpecFactory.create(14, 112, "droppedLinksCount");
    public static final KeySpecFactory FOOTER = KeySpecFactory.create(15, 122, "status");
}
