/*
 * Reads the keyframe list stored under the "k" name of a JSON object, then links neighbouring
 * keyframes so that each one knows where it ends. parseKeyframes hands each element to
 * KeyframeParser.parse and calls linkKeyframes on the finished list before returning it.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;

public abstract class KeyframeListParser {
    public static final JsonReader.Options KEY = JsonReader.Options.of("k");

    public static ArrayList parseKeyframes(JsonReader reader, AnimationComposition logger, float scale, FloatMapper floatMapper, boolean mayHaveStartValue) {
        ArrayList keyframes = new ArrayList();
        // When the next token peeks as 6, a warning is logged and an empty list is returned before
        // the object is opened, without consuming anything from the reader.
        if (reader.peek() == 6) {
            logger.addWarning("Lottie doesn't support expressions.");
            return keyframes;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.selectName(KEY) != 0) {
                reader.skipValue();
            } else if (reader.peek() == 1) {
                reader.beginArray();
                // An array whose first element peeks as 7 is parsed as one keyframe with the flag
                // false; otherwise each element is parsed as its own keyframe with the flag true.
                if (reader.peek() == 7) {
                    keyframes.add(KeyframeParser.parse(reader, logger, scale, floatMapper, false, mayHaveStartValue));
                } else {
                    while (reader.hasNext()) {
                        keyframes.add(KeyframeParser.parse(reader, logger, scale, floatMapper, true, mayHaveStartValue));
                    }
                }
                reader.endArray();
            } else {
                keyframes.add(KeyframeParser.parse(reader, logger, scale, floatMapper, false, mayHaveStartValue));
            }
        }
        reader.endObject();
        linkKeyframes(keyframes);
        return keyframes;
    }

    public static void linkKeyframes(ArrayList arrayList) {
        int size = arrayList.size();
        int i = 0;
        while (true) {
            int i2 = size - 1;
            if (i >= i2) {
                Keyframe keyframe = (Keyframe) arrayList.get(i2);
                // A trailing keyframe that lacks either value is dropped, but only when others
                // remain, so a lone keyframe is always kept.
                if ((keyframe.startValue == null || keyframe.endValue == null) && arrayList.size() > 1) {
                    arrayList.remove(keyframe);
                    return;
                }
                return;
            }
            Keyframe keyframe2 = (Keyframe) arrayList.get(i);
            i++;
            Keyframe keyframe3 = (Keyframe) arrayList.get(i);
            // Each keyframe ends where the next one starts: for frames 0, 10 and 20, the first two
            // get end frames 10 and 20.
            keyframe2.endFrame = keyframe3.startFrame;
            if (keyframe2.endValue == null && keyframe3.startValue != null) {
                keyframe2.endValue = keyframe3.startValue;
                if (keyframe2 instanceof PathSegment) {
                    ((PathSegment) keyframe2).buildPath();
                }
            }
        }
    }
}
