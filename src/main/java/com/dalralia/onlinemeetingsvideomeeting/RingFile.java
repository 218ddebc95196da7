package com.dalralia.onlinemeetingsvideomeeting;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A file used as a ring buffer of elements after a fixed-size header: positions past the end of
 * the file wrap around to just after the header.
 */
public final class RingFile {
    public final RandomAccessFile file;
    public final int headerLength;

    public RingFile(RandomAccessFile file, int headerLength) {
        this.file = file;
        this.headerLength = headerLength;
    }

    /** The position itself if it lies inside the file, else where it wraps to after the header. */
    public int wrapPosition(int position) throws IOException {
        int fileLength = (int) file.length();
        return position < fileLength ? position : headerLength + position - fileLength;
    }

    /** Reads count bytes starting at position into buffer at offset, wrapping at the end of the file. */
    public void ringRead(int position, byte[] buffer, int offset, int count) throws IOException {
        int start = wrapPosition(position);
        int fileLength = (int) file.length();
        file.seek(start);
        if (start + count <= fileLength) {
            file.readFully(buffer, offset, count);
            return;
        }
        int beforeEof = fileLength - start;
        file.readFully(buffer, offset, beforeEof);
        file.seek(headerLength);
        file.readFully(buffer, offset + beforeEof, count - beforeEof);
    }
}
