/*
 * Message contract: reports its serialized size, writes itself to a CodedOutputBuffer, and returns
 * CloneableMessage objects from newBuilderForType and toBuilder.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.io.IOException;

public interface ProtoMessage2 extends BaseInterface {
    int getSerializedSize();

    void writeTo(CodedOutputBuffer codedOutput) throws IOException;

    CloneableMessage newBuilderForType();

    CloneableMessage toBuilder();
}
