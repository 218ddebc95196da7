package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;
import java.util.List;

import android.graphics.PointF;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Reads an animation point from JSON: an array [x, y, ...] or an object {"x": .., "y": ..},
 * each coordinate a number or an array whose first number counts. Coordinates are multiplied by
 * scale.
 */
public final class PointReaders {
    private PointReaders() {
    }

    public static PointF readPoint(JsonReader jsonReader, float scale) {
        com.airbnb.lottie.parser.moshi.JsonReader reader = jsonReader.reader;
        try {
            if (jsonReader.peek() == 3) {
                float x = 0f;
                float y = 0f;
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if ("x".equals(name)) {
                        x = readCoordinate(jsonReader);
                    } else if ("y".equals(name)) {
                        y = readCoordinate(jsonReader);
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                return new PointF(x * scale, y * scale);
            }
            reader.beginArray();
            float x = (float) reader.nextDouble();
            float y = (float) reader.nextDouble();
            // Values after the first two (such as a z coordinate) are skipped.
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return new PointF(x * scale, y * scale);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static float readCoordinate(JsonReader jsonReader) throws IOException {
        com.airbnb.lottie.parser.moshi.JsonReader reader = jsonReader.reader;
        if (jsonReader.peek() != 1) {
            return (float) reader.nextDouble();
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }

    /** Reads an array of points, each itself an array [x, y, ...]; coordinates are multiplied by scale. */
    public static List readPoints(JsonReader jsonReader, float scale) {
        List points = new ArrayList();
        jsonReader.beginArray();
        while (jsonReader.peek() == 1) {
            points.add(readPoint(jsonReader, scale));
        }
        jsonReader.endArray();
        return points;
    }
}
