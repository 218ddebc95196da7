/*
 * Converts each key and typed value passed in by a forEach callback into an Attribute and stores
 * it in the next slot of an array the caller supplies. The key's UTF-8 bytes are computed once and
 * cached on the KeyValueEntry. The entry's code selects which value wrapper is built: a scalar
 * becomes a single wrapper, while a list becomes an array node wrapped in an outer node. The array
 * must have at least as many slots as there are callbacks.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BiConsumer;

public final class AttributeFiller implements BiConsumer {
    public final Attribute[] attributes;
    /**
     * Next slot to fill; it advances by one on each accept call, so attributes land in iteration
     * order.
     */
    public int index;

    public AttributeFiller(Attribute[] attributes) {
        this.attributes = attributes;
        this.index = 0;
    }

    @Override
    public final void accept(Object keyObj, Object valueObj) {
        KeyValueEntry entry = (KeyValueEntry) keyObj;
        int i = this.index;
        this.index = i + 1;
        // An empty key keeps the shared empty array and is never encoded or cached.
        byte[] keyBytes = Attribute.EMPTY_BYTES;
        if (!entry.key.isEmpty()) {
            keyBytes = entry.keyBytes;
            // Because the bytes are cached on the entry, a key seen in several calls is encoded to
            // UTF-8 only once.
            if (keyBytes == null) {
                keyBytes = entry.key.getBytes(StandardCharsets.UTF_8);
                entry.keyBytes = keyBytes;
            }
        }
        Attribute attrEntry;
        // Codes 0 to 3 are a string, boolean, long and double, and 4 to 7 are lists of the same
        // types. The value is cast to match the code, so a value of the wrong type throws
        // ClassCastException.
        switch (MessageFormatter.minusOne(entry.code)) {
            case 0:
                ValueNode valueNode = new ValueNode(ProtoSizes.encodeUtf8((String) valueObj));
                attrEntry = new Attribute(keyBytes, valueNode);
                break;
            case 1:
                BooleanValue2 boolVal = new BooleanValue2(((Boolean) valueObj).booleanValue());
                attrEntry = new Attribute(keyBytes, boolVal);
                break;
            case 2:
                LongValue longVal = new LongValue(((Long) valueObj).longValue());
                attrEntry = new Attribute(keyBytes, longVal);
                break;
            case 3:
                DoubleEntry doubleVal = new DoubleEntry(((Double) valueObj).doubleValue());
                attrEntry = new Attribute(keyBytes, doubleVal);
                break;
            case 4:
                List strList = (List) valueObj;
                int size = strList.size();
                ValueNode[] strNodes = new ValueNode[size];
                for (int i2 = 0; i2 < size; i2++) {
                    byte[] utf8Bytes = ((String) strList.get(i2)).getBytes(StandardCharsets.UTF_8);
                    strNodes[i2] = new ValueNode(utf8Bytes);
                }
                // The element array is wrapped twice: the inner node writes the repeated elements,
                // and the outer node nests them under the array-value field.
                ValueNode innerNode = new ValueNode(strNodes);
                ValueNode outerNode = new ValueNode(innerNode);
                attrEntry = new Attribute(keyBytes, outerNode);
                break;
            case 5:
                List boolList = (List) valueObj;
                int size2 = boolList.size();
                BooleanValue2[] boolNodes = new BooleanValue2[size2];
                for (int i3 = 0; i3 < size2; i3++) {
                    boolNodes[i3] = new BooleanValue2(((Boolean) boolList.get(i3)).booleanValue());
                }
                ValueNode boolArrInner = new ValueNode(boolNodes);
                ValueNode boolArrOuter = new ValueNode(boolArrInner);
                attrEntry = new Attribute(keyBytes, boolArrOuter);
                break;
            case 6:
                List longList = (List) valueObj;
                int size3 = longList.size();
                LongValue[] longNodes = new LongValue[size3];
                for (int i4 = 0; i4 < size3; i4++) {
                    longNodes[i4] = new LongValue(((Long) longList.get(i4)).longValue());
                }
                ValueNode longArrInner = new ValueNode(longNodes);
                ValueNode longArrOuter = new ValueNode(longArrInner);
                attrEntry = new Attribute(keyBytes, longArrOuter);
                break;
            case 7:
                List doubleList = (List) valueObj;
                int size4 = doubleList.size();
                DoubleEntry[] doubleNodes = new DoubleEntry[size4];
                for (int i5 = 0; i5 < size4; i5++) {
                    doubleNodes[i5] = new DoubleEntry(((Double) doubleList.get(i5)).doubleValue());
                }
                ValueNode doubleArrInner = new ValueNode(doubleNodes);
                ValueNode doubleArrOuter = new ValueNode(doubleArrInner);
                attrEntry = new Attribute(keyBytes, doubleArrOuter);
                break;
            default:
                // Reached for any other code; the counter has already advanced, so that slot stays
                // null.
                throw new IllegalArgumentException("Unsupported attribute type.");
        }
        this.attributes[i] = attrEntry;
    }
}
