/*
 * Holds one of five encodable shapes. The constructor chooses the shape, records a type code and
 * precomputes the encoded size for FixedSizeValue. write switches on that code to emit the
 * matching field, so the size and the written fields come from the same pairing of shape and tag.
 * Type 0 nests another node under the array-value field, which is how AttributeFiller wraps lists.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ValueNode extends FixedSizeValue {
    public final int type;
    public final Object value;

    public ValueNode(ValueNode valueNode) {
        super(ProtoSizes.computeMessageSize(WireType.ARRAY_VALUE, valueNode));
        this.type = 0;
        this.value = valueNode;
    }

    public ValueNode(FixedSizeValue[] fixedSizeValueNodeArr) {
        super(ProtoSizes.computeArraySize(FixedArrayTag.VALUE, fixedSizeValueNodeArr));
        this.type = 1;
        this.value = fixedSizeValueNodeArr;
    }

    public ValueNode(Attribute[] attributeArr) {
        super(ProtoSizes.computeArraySize(ValueArrayTag.VALUE, attributeArr));
        this.type = 2;
        this.value = attributeArr;
    }

    public ValueNode(byte[] value) {
        // Length-prefixed bytes: the tag, then the varint of the length, then the bytes
        // themselves.
        super(WireType.STRING_VALUE.tagSize + CodedOutputBuffer.computeUInt32Size(value.length) + value.length);
        this.type = 3;
        this.value = value;
    }

    public ValueNode(StructValue[] structValueNodeArr) {
        super(ProtoSizes.computeArraySize(StructArrayTag.VALUE, structValueNodeArr));
        this.type = 4;
        this.value = structValueNodeArr;
    }

    @Override
    public void write(ProtoWriter writer) {
        switch (this.type) {
            case 0:
                writer.writeStruct(WireType.ARRAY_VALUE, (ValueNode) this.value);
                return;
            case 1:
                writer.writeStructArray(FixedArrayTag.VALUE, (FixedSizeValue[]) this.value);
                return;
            case 2:
                writer.writeStructArray(ValueArrayTag.VALUE, (Attribute[]) this.value);
                return;
            case 3:
                writer.writeBytes(WireType.STRING_VALUE, (byte[]) this.value);
                return;
            // Only type 4 reaches here, since the constructors set no other code.
            default:
                writer.writeStructArray(StructArrayTag.VALUE, (StructValue[]) this.value);
                return;
        }
    }
}
