/*
 * Streams the bytes of one element stored in a RingFile, moving its position through wrapPosition
 * so a read can run past the end of the file and continue at its start. The position and remaining
 * fields are the cursor that both read methods share. Each read advances position and lowers
 * remaining by the same count, and end of stream is reported once remaining reaches zero.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.io.IOException;
import java.io.InputStream;

public final class BlobInputStream extends InputStream {
    public final RingFile source;
    public int position;
    public int remaining;

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (buffer == null) {
            throw new NullPointerException("buffer");
        }
        if ((offset | length) < 0 || length > buffer.length - offset) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int available = this.remaining;
        if (available <= 0) {
            return -1;
        }
        // Clamps the copy to what is left of the element: with 10 bytes remaining and a request
        // for 16, only 10 are copied and the next call returns -1.
        int count = length > available ? available : length;
        int start = this.position;
        RingFile ringFile = this.source;
        ringFile.ringRead(start, buffer, offset, count);
        this.position = ringFile.wrapPosition(this.position + count);
        this.remaining -= count;
        return count;
    }

    @Override
    public final int read() throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        RingFile ringFile = this.source;
        // Seeks on every call rather than trusting the file's current pointer, since the stream
        // keeps its own position.
        ringFile.file.seek(this.position);
        int read = ringFile.file.read();
        this.position = ringFile.wrapPosition(this.position + 1);
        this.remaining--;
        return read;
    }

    public BlobInputStream(RingFile ringFile, Span span) throws IOException {
        this.source = ringFile;
        // Skips the 4-byte length header in front of the element data.
        this.position = ringFile.wrapPosition(span.position + 4);
        this.remaining = span.length;
    }
}
