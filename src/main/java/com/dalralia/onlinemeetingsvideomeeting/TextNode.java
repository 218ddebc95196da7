/*
 * SlotBase node that adds one mutable text field.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class TextNode extends SlotBase {
    public String text;

    public TextNode(Object obj, int i) {
        super(obj, i);
    }
}
