/*
 * Wraps one MessageRecord in a final reference set at construction.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class MessageHolder {
    public final MessageRecord record;
    public MessageHolder(MessageRecord _data) {
        record = _data;
    }
}
