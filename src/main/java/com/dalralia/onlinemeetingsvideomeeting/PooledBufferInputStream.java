/*
 * Serves a borrowed byte range before reading from a wrapped stream. Bytes from position up to
 * limit are returned first. Once the last one is consumed, the array goes back to the
 * BufferRecycler and later calls go straight to the source. A null buffer field signals that the
 * prefix is used up, so every method branches on it. Mark and reset work only after the prefix is
 * consumed, since the prefix itself cannot be rewound.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.io.IOException;
import java.io.InputStream;

public final class PooledBufferInputStream extends InputStream {
    public final BufferRecycler pool;
    public final InputStream source;
    public byte[] buffer;
    public int position;
    public final int limit;

    public PooledBufferInputStream(BufferRecycler bufferRecycler, InputStream inputStream, byte[] bArr, int i, int i2) {
        this.pool = bufferRecycler;
        this.source = inputStream;
        this.buffer = bArr;
        this.position = i;
        this.limit = i2;
    }

    /**
     * The field is cleared before recycling, so a second call, for example close after the prefix
     * was exhausted, does not hand the array back twice. With a null pool the array is simply
     * dropped.
     */
    public final void releaseBuffer() {
        byte[] bArr = this.buffer;
        if (bArr != null) {
            this.buffer = null;
            BufferRecycler bufferRecycler = this.pool;
            if (bufferRecycler != null) {
                bufferRecycler.recycle(bArr);
            }
        }
    }

    public final int available() throws IOException {
        if (this.buffer != null) {
            // Only the remaining prefix is reported, not the source's bytes as well. For example,
            // position 3 and limit 10 give 7.
            return this.limit - this.position;
        }
        return this.source.available();
    }

    public final void close() throws IOException {
        // The array is returned even if part of the prefix was never read.
        releaseBuffer();
        this.source.close();
    }

    public final synchronized void mark(int i) {
        if (this.buffer == null) {
            this.source.mark(i);
        }
    }

    public final boolean markSupported() {
        if (this.buffer == null && this.source.markSupported()) {
            return true;
        }
        return false;
    }

    public final int read() throws IOException {
        byte[] bArr = this.buffer;
        if (bArr != null) {
            int i = this.position;
            this.position = i + 1;
            // Masking turns a signed byte into 0..255, so byte -1 is returned as 255 and only the
            // source can signal end of stream with -1.
            int i2 = bArr[i] & 0xff;
            // Releasing right after the last prefix byte makes the next read fall through to the
            // source.
            if (this.position >= this.limit) {
                releaseBuffer();
            }
            return i2;
        }
        return this.source.read();
    }

    public final synchronized void reset() throws IOException {
        if (this.buffer == null) {
            this.source.reset();
        }
    }

    /**
     * With limit 10 and position 4, six bytes remain. skip(3) moves position to 7 and returns 3.
     * skip(8) releases the array and returns 6 plus whatever source.skip(2) reports. skip(6)
     * releases the array and returns 6 without touching the source.
     */
    public final long skip(long j) throws IOException {
        long j2;
        if (this.buffer != null) {
            int i = this.limit - this.position;
            j2 = (long) i;
            if (i > j) {
                this.position += (int) j;
                return j;
            }
            releaseBuffer();
            j -= j2;
        } else {
            j2 = 0;
        }
        if (j <= 0) {
            return j2;
        }
        return j2 + ((long) this.source.skip(j));
    }

    public final int read(byte[] bArr) throws IOException {
        return read(bArr, 0, bArr.length);
    }

    public final int read(byte[] bArr, int i, int i2) throws IOException {
        byte[] bArr2 = this.buffer;
        if (bArr2 != null) {
            int i3 = this.limit - this.position;
            // The copy is clamped to the prefix and is not topped up from the source. If 4 bytes
            // remain and 10 are requested, 4 are returned, and the next call reads from the
            // source, so callers must loop for a full count.
            if (i2 > i3) {
                i2 = i3;
            }
            System.arraycopy(bArr2, this.position, bArr, i, i2);
            this.position += i2;
            if (this.position >= this.limit) {
                releaseBuffer();
            }
            return i2;
        }
        return this.source.read(bArr, i, i2);
    }
}
