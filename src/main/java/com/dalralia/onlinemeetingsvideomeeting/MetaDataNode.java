/*
 * SlotBase node that carries a label, a flag and a start/end pair of longs. It can be built with
 * or without an owner object.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class MetaDataNode extends SlotBase {
    public String label;
    public boolean flag;
    public long end;
    public long start;

    public MetaDataNode(int slot) {
        super(slot);
    }

    public MetaDataNode(Object owner, int slot) {
        super(owner, slot);
    }
}
