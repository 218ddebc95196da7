package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import androidx.core.view.animation.PathInterpolatorCompat;

/**
 * Reads one keyframe of an animated property. An animated keyframe is an object: "t" start
 * frame, "s"/"e" start and end values, "o"/"i" the easing curve's control points, "h" 1 for a hold,
 * "to"/"ti" the path tangents of a point value. A static value is read as a single keyframe.
 */
public final class KeyframeParser {
    private static final Interpolator LINEAR = new LinearInterpolator();
    private static final JsonReader.Options NAMES = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");

    private KeyframeParser() {
    }

    /**
     * multiDimensional (separate x and y easing) is not read apart: one easing curve serves both.
     */
    public static Keyframe parse(JsonReader reader, AnimationComposition composition, float scale,
            FloatMapper valueParser, boolean animated, boolean multiDimensional) {
        if (!animated) {
            return new Keyframe(valueParser.applyScale(reader, scale));
        }
        float startFrame = 0f;
        Object startValue = null;
        Object endValue = null;
        PointF easeOut = null;
        PointF easeIn = null;
        boolean hold = false;
        PointF inTangent = null;
        PointF outTangent = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = valueParser.applyScale(reader, scale);
                    break;
                case 2:
                    endValue = valueParser.applyScale(reader, scale);
                    break;
                case 3:
                    easeOut = PointReaders.readPoint(reader, 1f);
                    break;
                case 4:
                    easeIn = PointReaders.readPoint(reader, 1f);
                    break;
                case 5:
                    hold = reader.nextDouble() == 1;
                    break;
                case 6:
                    inTangent = PointReaders.readPoint(reader, scale);
                    break;
                case 7:
                    outTangent = PointReaders.readPoint(reader, scale);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        Interpolator interpolator;
        if (hold) {
            // A hold keeps the start value until the next keyframe.
            endValue = startValue;
            interpolator = LINEAR;
        } else if (easeOut != null && easeIn != null) {
            interpolator = PathInterpolatorCompat.create(clamp(easeOut.x), clamp(easeOut.y, -100f, 100f),
                    clamp(easeIn.x), clamp(easeIn.y, -100f, 100f));
        } else {
            interpolator = LINEAR;
        }
        Keyframe keyframe = new Keyframe(composition, startValue, endValue, interpolator, startFrame, null);
        keyframe.inTangent = inTangent;
        keyframe.outTangent = outTangent;
        return keyframe;
    }

    /** Control point x values must lie in 0..1 for the easing curve to be a function of time. */
    private static float clamp(float x) {
        return clamp(x, 0f, 1f);
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
