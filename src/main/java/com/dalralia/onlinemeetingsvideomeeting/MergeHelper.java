package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Merging of one message's unknown fields into another's.
 */
public final class MergeHelper {
    private MergeHelper() {
    }

    /** message keeps its own unknown fields and gains those of other. */
    public static void merge(UnknownFieldParser helper, oo000OOo message, oo000OOo other) {
        message.unknownFields = helper.merge(message.unknownFields, other.unknownFields);
    }
}
