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

    public void beginArray() {
        try {
            reader.beginArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void endArray() {
        try {
            reader.endArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void beginObject() {
        try {
            reader.beginObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void endObject() {
        try {
            reader.endObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean nextBoolean() {
        try {
            return reader.nextBoolean();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void skipName() {
        try {
            reader.skipName();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Reads the next name and returns its index in options, or -1 when it is not one of them. */
    public int selectName(Options options) {
        try {
            return reader.selectName(options.options);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A fixed list of names that selectName matches against. */
    public static final class Options {
        public final com.airbnb.lottie.parser.moshi.JsonReader.Options options;

        private Options(com.airbnb.lottie.parser.moshi.JsonReader.Options options) {
            this.options = options;
        }

        public static Options of(String... names) {
            return new Options(com.airbnb.lottie.parser.moshi.JsonReader.Options.of(names));
        }
    }
}
