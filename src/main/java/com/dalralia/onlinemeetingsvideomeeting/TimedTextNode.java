/*
 * SlotBase node pairing a text with a long timestamp.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class TimedTextNode extends SlotBase {
    public long timestamp;
    public String text;

    public TimedTextNode(Object obj, int i) {
        super(obj, i);
    }
}
