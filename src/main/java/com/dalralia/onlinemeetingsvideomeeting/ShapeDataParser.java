/*
 * Parses one Lottie shape path from JSON into ShapeData. It reads the closed flag c and the point
 * lists v, i and o, passing the scale factor to PointReaders.readPoints. It then turns each pair
 * of adjacent vertices in v into a cubic curve segment whose control points are offsets taken from
 * o and i. The object may arrive wrapped in an array.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements FloatMapper {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    public static final JsonReader.Options KEYS = JsonReader.Options.of("c", "v", "i", "o");

    @Override // com.dalralia.onlinemeetingsvideomeeting.FloatMapper
    public final Object applyScale(JsonReader jsonReader, final float f) {
        List list = null;
        // When peek returns 1 the object sits inside an array; it is opened here and closed by the
        // matching check after endObject.
        if (jsonReader.peek() == 1) {
            jsonReader.beginArray();
        }
        jsonReader.beginObject();
        boolean z = false;
        List list2 = null;
        List list3 = null;
        while (jsonReader.hasNext()) {
            // selectName returns the key's position in KEYS (c=0, v=1, i=2, o=3); any other key is
            // skipped together with its value.
            int index = jsonReader.selectName(KEYS);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            jsonReader.skipName();
                            jsonReader.skipValue();
                        } else {
                            list3 = PointReaders.readPoints(jsonReader, f);
                        }
                    } else {
                        list2 = PointReaders.readPoints(jsonReader, f);
                    }
                } else {
                    list = PointReaders.readPoints(jsonReader, f);
                }
            } else {
                z = jsonReader.nextBoolean();
            }
        }
        jsonReader.endObject();
        if (jsonReader.peek() == 2) {
            jsonReader.endArray();
        }
        // All three point lists are required, even for an empty path, while c may be absent and
        // then stays false.
        if (list == null || list2 == null || list3 == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }
        // No vertices yields an open, empty path starting at new PointF(), which is (0,0).
        if (list.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.emptyList());
        }
        int size = list.size();
        PointF pointF = (PointF) list.get(0);
        ArrayList arrayList = new ArrayList(size);
        // Segment k runs from vertex k-1 to vertex k, with first control v[k-1]+o[k-1], second
        // control v[k]+i[k] and end v[k]. Example: v=[(0,0),(10,0)], o[0]=(2,0) and i[1]=(-3,0)
        // give controls (2,0) and (7,0), ending at (10,0). The lists i and o must be at least as
        // long as v.
        for (int i = 1; i < size; i++) {
            PointF pointF2 = (PointF) list.get(i);
            int i2 = i - 1;
            PointF pointF3 = (PointF) list.get(i2);
            PointF pointF4 = (PointF) list3.get(i2);
            PointF pointF5 = (PointF) list2.get(i);
            arrayList.add(new CubicCurveData(MiscUtils.addPoints(pointF3, pointF4), MiscUtils.addPoints(pointF2, pointF5), pointF2));
        }
        // A closed path adds a final segment from the last vertex back to the first, using o of
        // the last vertex and i of the first.
        if (z) {
            PointF pointF6 = (PointF) list.get(0);
            int i3 = size - 1;
            PointF pointF7 = (PointF) list.get(i3);
            PointF pointF8 = (PointF) list3.get(i3);
            PointF pointF9 = (PointF) list2.get(0);
            arrayList.add(new CubicCurveData(MiscUtils.addPoints(pointF7, pointF8), MiscUtils.addPoints(pointF6, pointF9), pointF6));
        }
        // The first vertex becomes the path's start point.
        return new ShapeData(pointF, z, arrayList);
    }
}
