/*
 * A Writer that encodes chars to UTF-8 bytes in a pooled buffer and writes the buffer to an
 * OutputStream whenever it nears full. The buffer is borrowed from the IoBufferContext at
 * construction and given back to slot 1 of its pool on close; outputTail counts the bytes still
 * pending. A high surrogate left at the end of one write call is kept in highSurrogate and joined
 * with the first char of the next call. IOExceptions from encoding or from the stream are rethrown
 * unchecked through sneakyThrow, so most write methods declare no checked exception.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

public final class Utf8StreamWriter extends Writer {
    public final IoBufferContext bufferRecycler;
    /**
     * Pending high surrogate from an earlier char, or 0 when none is pending.
     */
    public int highSurrogate;
    public OutputStream out;
    public byte[] outputBuffer;
    /**
     * Flush threshold four bytes short of the buffer end, so one code point of up to four UTF-8
     * bytes always fits after a single check.
     */
    public final int outputEnd;
    /**
     * Number of encoded bytes in outputBuffer not yet written to out.
     */
    public int outputTail = 0;

    public Utf8StreamWriter(OutputStream outputStream, IoBufferContext _ioContext) {
        this.bufferRecycler = _ioContext;
        this.out = outputStream;
        byte[] previous = _ioContext.writeBuffer;
        IoBufferContext.verifyNotAllocated(previous);
        // Buffer kind 1 is requested here and handed back to index 1 of the same pool in close.
        byte[] buffer = _ioContext.bufferPool.allocateBuffer(1);
        _ioContext.writeBuffer = buffer;
        this.outputBuffer = buffer;
        this.outputEnd = buffer.length - 4;
    }

    /**
     * Combines the stored high surrogate with secondPart into a code point, and clears the pending
     * state even when it then throws. Example: 0xD83D and 0xDE00 give (0x3D << 10) + 0x10000 +
     * 0x200 = 0xF400 + 0x10000 + 0x200 = 0x1F600.
     */
    public final int convertSurrogate(int secondPart) throws IOException {
        int i = this.highSurrogate;
        this.highSurrogate = 0;
        // 56320..57343 is 0xDC00..0xDFFF, the low-surrogate range.
        if (secondPart < 56320 || secondPart > 57343) {
            throw new IOException("Broken surrogate pair: first char 0x" + Integer.toHexString(i) + ", second 0x" + Integer.toHexString(secondPart) + "; illegal combination");
        }
        return ((i - 55296) << 10) + 65536 + (secondPart - 56320);
    }

    /**
     * Chooses the message by range: above 0x10FFFF, below 0xD800, 0xD800..0xDBFF as an unmatched
     * high surrogate, and anything else, such as 0xDC00, as an unmatched second part.
     */
    public static String illegalCharacterMessage(int code) {
        if (code > 1114111) {
            return "Illegal character point (0x" + Integer.toHexString(code) + ") to output; max is 0x10FFFF as per RFC 4627";
        } else if (code < 55296) {
            return "Illegal character point (0x" + Integer.toHexString(code) + ") to output";
        } else {
            if (code <= 56319) {
                return "Unmatched first part of surrogate pair (0x" + Integer.toHexString(code) + ")";
            }
            return "Unmatched second part of surrogate pair (0x" + Integer.toHexString(code) + ")";
        }
    }

    public static void throwIllegalCharacter(int code) throws IOException {
        throw new IOException(illegalCharacterMessage(code));
    }

    @Override // java.io.Writer, java.lang.Appendable
    public Writer append(char cc) {
        write(cc);
        return this;
    }

    /**
     * Writes out pending bytes, returns the buffer to the pool, closes the stream, and only then
     * reports a dangling high surrogate. After the first call out is null, so later calls do
     * nothing.
     */
    @Override // java.io.Writer, java.lang.AutoCloseable, java.io.Closeable
    public void close() {
        try {
            OutputStream outputStream = this.out;
            if (outputStream != null) {
                if (this.outputTail > 0) {
                    outputStream.write(this.outputBuffer, 0, this.outputTail);
                    this.outputTail = 0;
                }
                OutputStream stream = this.out;
                this.out = null;
                byte[] buffer = this.outputBuffer;
                if (buffer != null) {
                    this.outputBuffer = null;
                    IoBufferContext _ioContext = this.bufferRecycler;
                    // A buffer other than the context's own is accepted only when it is no smaller
                    // than the one the context holds.
                    if (buffer != _ioContext.writeBuffer && buffer.length < _ioContext.writeBuffer.length) {
                        throw new IllegalArgumentException("Trying to release buffer smaller than original");
                    }
                    _ioContext.writeBuffer = null;
                    _ioContext.bufferPool.buffers.set(1, buffer);
                }
                stream.close();
                // This check comes last so that the stream is closed even when a surrogate pair
                // was left unfinished.
                int code = this.highSurrogate;
                this.highSurrogate = 0;
                if (code > 0) {
                    throwIllegalCharacter(code);
                }
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override // java.io.Writer, java.io.Flushable
    public void flush() throws IOException {
        // Does nothing after close, because close sets out to null.
        OutputStream outputStream = this.out;
        if (outputStream != null) {
            if (this.outputTail > 0) {
                outputStream.write(this.outputBuffer, 0, this.outputTail);
                this.outputTail = 0;
            }
            this.out.flush();
        }
    }

    @Override // java.io.Writer
    public void write(char[] cbuf) {
        write(cbuf, 0, cbuf.length);
    }

    @Override // java.io.Writer
    public void write(char[] cbuf, int off, int len) {
        try {
            // Zero or one char goes through the single-char path, which also completes a pending
            // surrogate.
            if (len < 2) {
                if (len == 1) {
                    write(cbuf[off]);
                }
                return;
            }
            // Complete a surrogate pair started by an earlier call
            if (highSurrogate > 0) {
                char second = cbuf[off++];
                len--;
                write(convertSurrogate(second));
            }
            // Tail and buffer are kept in locals for speed and stored back to outputTail before
            // returning or throwing, so bytes already encoded are never lost.
            int outPtr = outputTail;
            byte[] outBuf = outputBuffer;
            int end = len + off;
            outputLoop:
            while (off < end) {
                int outEnd = outputEnd;
                // Flushing at outputEnd leaves at least four free bytes for whatever char comes
                // next.
                if (outPtr >= outEnd) {
                    out.write(outBuf, 0, outPtr);
                    outPtr = 0;
                }
                char c = cbuf[off++];
                if (c < 0x80) {
                    outBuf[outPtr++] = (byte) c;
                    // Copy a run of ASCII characters, limited by input and buffer space
                    int maxCount = end - off;
                    int spaceLeft = outEnd - outPtr;
                    if (maxCount > spaceLeft) {
                        maxCount = spaceLeft;
                    }
                    // The run ends at the input end or at outEnd, whichever comes first, so the
                    // ASCII copy needs no other bounds check; e.g. with 100 chars left but 10
                    // bytes of room it stops after 10.
                    int runEnd = maxCount + off;
                    while (true) {
                        if (off >= runEnd) {
                            // Run exhausted: return to the outer loop, which flushes if needed.
                            continue outputLoop;
                        }
                        c = cbuf[off++];
                        // A non-ASCII char leaves the run with c already read and falls through to
                        // the multi-byte encoding below.
                        if (c >= 0x80) {
                            break;
                        }
                        outBuf[outPtr++] = (byte) c;
                    }
                }
                // Two bytes for U+0080..U+07FF; e.g. U+00E9 becomes 0xC3 0xA9.
                if (c < 0x800) {
                    outBuf[outPtr++] = (byte) (c >> 6 | 0xc0);
                    outBuf[outPtr++] = (byte) (c & 0x3f | 0x80);
                } else if (c >= 0xd800 && c <= 0xdfff) {
                    // A low surrogate with no high one before it is an error. The tail is saved
                    // first so the bytes already encoded stay pending.
                    if (c > 0xdbff) {
                        outputTail = outPtr;
                        throwIllegalCharacter(c);
                    }
                    highSurrogate = c;
                    // A high surrogate as the last char is left in highSurrogate for the next
                    // call.
                    if (off >= end) {
                        break;
                    }
                    int codePoint = convertSurrogate(cbuf[off++]);
                    if (codePoint > 0x10ffff) {
                        outputTail = outPtr;
                        throwIllegalCharacter(codePoint);
                    }
                    // Four bytes for supplementary code points; e.g. U+1F600 becomes 0xF0 0x9F
                    // 0x98 0x80.
                    outBuf[outPtr++] = (byte) (codePoint >> 18 | 0xf0);
                    outBuf[outPtr++] = (byte) (codePoint >> 12 & 0x3f | 0x80);
                    outBuf[outPtr++] = (byte) (codePoint >> 6 & 0x3f | 0x80);
                    outBuf[outPtr++] = (byte) (codePoint & 0x3f | 0x80);
                } else {
                    // Three bytes for the rest of the BMP; e.g. U+20AC becomes 0xE2 0x82 0xAC.
                    outBuf[outPtr++] = (byte) (c >> 12 | 0xe0);
                    outBuf[outPtr++] = (byte) (c >> 6 & 0x3f | 0x80);
                    outBuf[outPtr++] = (byte) (c & 0x3f | 0x80);
                }
            }
            outputTail = outPtr;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override // java.io.Writer
    public void write(int c) {
        try {
            // With a high surrogate pending, c is taken as the second half of the pair, and
            // convertSurrogate throws if c is not a low surrogate.
            if (highSurrogate > 0) {
                c = convertSurrogate(c);
            } else if (c >= 0xd800 && c <= 0xdfff) {
                if (c > 0xdbff) {
                    throwIllegalCharacter(c);
                }
                // A lone high surrogate writes nothing yet and waits for the next char.
                highSurrogate = c;
                return;
            }
            // Because outputEnd leaves four bytes spare, one check before encoding is enough for
            // any code point.
            if (outputTail >= outputEnd) {
                out.write(outputBuffer, 0, outputTail);
                outputTail = 0;
            }
            if (c < 0x80) {
                outputBuffer[outputTail++] = (byte) c;
            } else {
                int ptr = outputTail;
                if (c < 0x800) {
                    outputBuffer[ptr++] = (byte) (c >> 6 | 0xc0);
                    outputBuffer[ptr++] = (byte) (c & 0x3f | 0x80);
                } else if (c <= 0xffff) {
                    outputBuffer[ptr++] = (byte) (c >> 12 | 0xe0);
                    outputBuffer[ptr++] = (byte) (c >> 6 & 0x3f | 0x80);
                    outputBuffer[ptr++] = (byte) (c & 0x3f | 0x80);
                } else {
                    // An int passed in directly can exceed 0x10FFFF, and such values are rejected
                    // here.
                    if (c > 0x10ffff) {
                        throwIllegalCharacter(c);
                    }
                    outputBuffer[ptr++] = (byte) (c >> 18 | 0xf0);
                    outputBuffer[ptr++] = (byte) (c >> 12 & 0x3f | 0x80);
                    outputBuffer[ptr++] = (byte) (c >> 6 & 0x3f | 0x80);
                    outputBuffer[ptr++] = (byte) (c & 0x3f | 0x80);
                }
                outputTail = ptr;
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override // java.io.Writer
    public void write(String str) {
        write(str, 0, str.length());
    }

    /**
     * Uses the same algorithm as the char[] overload but reads with charAt, so a change to one
     * overload should be made to the other too.
     */
    @Override // java.io.Writer
    public void write(String str, int off, int len) {
        try {
            if (len < 2) {
                if (len == 1) {
                    write(str.charAt(off));
                }
                return;
            }
            // Complete a surrogate pair started by an earlier call
            if (highSurrogate > 0) {
                char second = str.charAt(off++);
                len--;
                write(convertSurrogate(second));
            }
            int outPtr = outputTail;
            byte[] outBuf = outputBuffer;
            int end = len + off;
            outputLoop:
            while (off < end) {
                int outEnd = outputEnd;
                if (outPtr >= outEnd) {
                    out.write(outBuf, 0, outPtr);
                    outPtr = 0;
                }
                char c = str.charAt(off++);
                if (c < 0x80) {
                    outBuf[outPtr++] = (byte) c;
                    // Copy a run of ASCII characters, limited by input and buffer space
                    int maxCount = end - off;
                    int spaceLeft = outEnd - outPtr;
                    if (maxCount > spaceLeft) {
                        maxCount = spaceLeft;
                    }
                    int runEnd = maxCount + off;
                    while (true) {
                        if (off >= runEnd) {
                            continue outputLoop;
                        }
                        c = str.charAt(off++);
                        if (c >= 0x80) {
                            break;
                        }
                        outBuf[outPtr++] = (byte) c;
                    }
                }
                if (c < 0x800) {
                    outBuf[outPtr++] = (byte) (c >> 6 | 0xc0);
                    outBuf[outPtr++] = (byte) (c & 0x3f | 0x80);
                } else if (c >= 0xd800 && c <= 0xdfff) {
                    if (c > 0xdbff) {
                        outputTail = outPtr;
                        throwIllegalCharacter(c);
                    }
                    highSurrogate = c;
                    // A trailing high surrogate stays pending for the next write call.
                    if (off >= end) {
                        break;
                    }
                    int codePoint = convertSurrogate(str.charAt(off++));
                    if (codePoint > 0x10ffff) {
                        outputTail = outPtr;
                        throwIllegalCharacter(codePoint);
                    }
                    outBuf[outPtr++] = (byte) (codePoint >> 18 | 0xf0);
                    outBuf[outPtr++] = (byte) (codePoint >> 12 & 0x3f | 0x80);
                    outBuf[outPtr++] = (byte) (codePoint >> 6 & 0x3f | 0x80);
                    outBuf[outPtr++] = (byte) (codePoint & 0x3f | 0x80);
                } else {
                    outBuf[outPtr++] = (byte) (c >> 12 | 0xe0);
                    outBuf[outPtr++] = (byte) (c >> 6 & 0x3f | 0x80);
                    outBuf[outPtr++] = (byte) (c & 0x3f | 0x80);
                }
            }
            outputTail = outPtr;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception from methods that do not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so a checked exception passes
        // through without a throws clause. The return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
