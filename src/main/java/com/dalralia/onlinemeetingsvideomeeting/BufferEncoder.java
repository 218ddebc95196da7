package com.dalralia.onlinemeetingsvideomeeting;

/**
 * One Data Matrix encodation mode: encodes from the buffer's position while the mode fits.
 */
public interface BufferEncoder {
    void encode(MessageBuffer buffer);
}
