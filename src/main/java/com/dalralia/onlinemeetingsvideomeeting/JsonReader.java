package com.dalralia.onlinemeetingsvideomeeting;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Lottie's streaming JSON reader with tokens given as numbers: 1 begin array, 2 end array,
 * 3 begin object, 4 end object, 5 name, 6 string, 7 number, 8 boolean, 9 null, 10 end of
 * document. Read errors are thrown unchecked.
 */
public final class JsonReader {
    public final com.airbnb.lottie.parser.moshi.JsonReader reader;

    public JsonReader(com.airbnb.lottie.parser.moshi.JsonReader reader) {
        this.reader = reader;
    }

    public int peek() {
        try {
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public double nextDouble() {
        try {
            return reader.nextDouble();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean hasNext() {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void skipValue() {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
