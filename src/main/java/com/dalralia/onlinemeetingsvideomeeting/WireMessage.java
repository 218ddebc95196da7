/*
 * Immutable message whose fifteen instance fields are serialized through a StructWriter. The
 * constructor sizes the message with computeSize before storing anything and passes that size to
 * FixedSizeValue. It then keeps every argument as given, so the arrays are shared with the caller.
 * writeTo emits the fields in a fixed order and skips null strings and zero flags, timestamps and
 * counts. computeSize goes through the same fields in the same order, so both methods must change
 * together: a field that is written but not sized, or sized but skipped, makes the stored size
 * disagree with the bytes written.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class WireMessage extends FixedSizeValue {

    public static final byte[] emptyBytes = new byte[0];

    public final String encoding;
    public final long timestampSeconds;
    public final int extraCount;
    public final long timestampNanos;
    public final Annotation[] extras;
    public final int tagCount;
    public final EnumValue flags;
    public final int entryCount;
    public final Attribute[] entries;
    public final Annotation[] tags;
    public final byte[] checksum;
    public final String mimeType;
    public final String name;
    public final byte[] data;
    public final Attribute footer;

    public WireMessage(final String name,
                       final String mimeType,
                       final byte[] data,
                       final String encoding,
                       final byte[] checksum,
                       final EnumValue flags,
                       final long timestampSeconds,
                       final long timestampNanos,
                       final Attribute[] entries,
                       final int entryCount,
                       final Annotation[] extras,
                       final int extraCount,
                       final Annotation[] tags,
                       final int tagCount,
                       final Attribute footer) {

        // The size has to be known before the superclass constructor runs, and Java requires that
        // call first. flags must be non-null, because both computeSize and writeTo read
        // flags.value without a check.
        super(computeSize(name, mimeType, data, encoding, checksum, flags, timestampSeconds, timestampNanos, entries, entryCount, extras, extraCount, tags, tagCount, footer));

        this.name = name;
        this.mimeType = mimeType;
        this.data = data;
        this.encoding = encoding;
        this.checksum = checksum;
        this.flags = flags;
        this.timestampSeconds = timestampSeconds;
        this.timestampNanos = timestampNanos;
        this.entries = entries;
        this.entryCount = entryCount;
        this.extras = extras;
        this.extraCount = extraCount;
        this.tags = tags;
        this.tagCount = tagCount;
        this.footer = footer;
    }

    @Override
    public final void writeTo(StructWriter writer) {
        // name goes through writeString while mimeType and encoding use writeRawString;
        // computeSize mirrors this with firstStringSize for name and stringSize for the other two.
        if (name != null) writer.writeString(WireFields.NAME, name);
        if (mimeType != null) writer.writeRawString(WireFields.MIME_TYPE, mimeType);
        writer.writeNonEmptyBytes(WireFields.DATA, data);
        if (encoding != null) writer.writeRawString(WireFields.ENCODING, encoding);
        writer.writeNonEmptyBytes(WireFields.CHECKSUM, checksum);
        // Zero flags, timestamps and counts are left out entirely, so a field at its default value
        // adds no bytes.
        if (flags.value != 0) writer.writeEnum(WireFields.FLAGS, flags);
        if (timestampSeconds != 0) writer.writeFixed64(WireFields.TIMESTAMP_SECONDS, timestampSeconds);
        if (timestampNanos != 0) writer.writeFixed64(WireFields.TIMESTAMP_NANOS, timestampNanos);
        writer.writeStructArray(WireFields.ENTRIES, entries);
        if (entryCount != 0) writer.writeUInt32(WireFields.ENTRY_COUNT, entryCount);
        writer.writeStructArray(WireFields.EXTRAS, extras);
        if (extraCount != 0) writer.writeUInt32(WireFields.EXTRA_COUNT, extraCount);
        writer.writeStructArray(WireFields.TAGS, tags);
        if (tagCount != 0) writer.writeUInt32(WireFields.TAG_COUNT, tagCount);
        writer.writeStruct(WireFields.FOOTER, footer);
    }

    private static int computeSize(String name, String mimeType, byte[] data, String encoding, byte[] checksum, EnumValue flags, long timestampSeconds, long timestampNanos, Attribute[] entries, int entryCount, Annotation[] extras, int extraCount, Annotation[] tags, int tagCount, Attribute footer) {
        // Example for flags: a value of 0 adds nothing, a positive value adds the tag size plus
        // computeUInt32Size of the value, and -1 adds the tag size plus 10.
        int size = 0;
        size += name != null ? (WireFields.NAME.tagSize + WireSizes.firstStringSize) : 0;
        size += (mimeType != null ? (WireFields.MIME_TYPE.tagSize + WireSizes.stringSize) : 0) + WireSizes.sizeOfBytes(WireFields.DATA, data);
        size += encoding != null ? (WireFields.ENCODING.tagSize + WireSizes.stringSize) : 0;
        size += WireSizes.sizeOfBytes(WireFields.CHECKSUM, checksum);
        // Negative enum values always take ten bytes as a varint
        size += flags.value != 0 ? (WireFields.FLAGS.tagSize + (flags.value >= 0 ? CodedOutputBuffer.computeUInt32Size(flags.value) : 10)) : 0;
        size += WireSizes.sizeOfLong(WireFields.TIMESTAMP_SECONDS, timestampSeconds);
        size += WireSizes.sizeOfLong(WireFields.TIMESTAMP_NANOS, timestampNanos);
        size += WireSizes.sizeOfArray(WireFields.ENTRIES, entries);
        size += WireSizes.sizeOfInt(WireFields.ENTRY_COUNT, entryCount);
        size += WireSizes.sizeOfArray(WireFields.EXTRAS, extras);
        size += WireSizes.sizeOfInt(WireFields.EXTRA_COUNT, extraCount);
        size += WireSizes.sizeOfArray(WireFields.TAGS, tags);
        size += WireSizes.sizeOfInt(WireFields.TAG_COUNT, tagCount);
        size += WireSizes.sizeOfStruct(WireFields.FOOTER, footer);
        return size;
    }
}
