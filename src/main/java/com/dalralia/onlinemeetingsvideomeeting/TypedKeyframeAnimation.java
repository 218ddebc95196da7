/*
 * Keyframe animation that yields one of three value kinds chosen by type: 1 gives a PointF, 2 a
 * ScaleFactor and 0 a GradientColor. The constructor allocates a single reusableValue of that
 * kind, and getValue or interpolateValue fill and return that same object on each call, so callers
 * must copy a value they want to keep. For points and scales a value callback set on the base
 * class may supply the result first; otherwise start and end values are blended at the given
 * progress.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.PointF;

import java.util.List;

public final class TypedKeyframeAnimation extends BaseKeyframeAnimation {
    public final int type;
    public final Object reusableValue;

    public TypedKeyframeAnimation(List list, int type) {
        super(list);
        this.type = type;
        // Types other than 1 and 2 allocate a gradient here.
        switch (type) {
            case 1:
                reusableValue = new PointF();
                return;
            case 2:
                reusableValue = new ScaleFactor();
                return;
            default:
                // The gradient buffer is sized to the most colors any keyframe starts with,
                // skipping null start values; for keyframes with 2 and 3 stops it holds 3, and
                // with none it holds 0.
                int i = 0;
                for (int i2 = 0; i2 < list.size(); i2++) {
                    GradientColor gradientColor = (GradientColor) ((Keyframe) list.get(i2)).startValue;
                    if (gradientColor != null) {
                        i = Math.max(i, gradientColor.colors.length);
                    }
                }
                reusableValue = new GradientColor(new float[i], new int[i]);
                return;
        }
    }

    @Override
    public Object getValue(Keyframe keyframe, float f) {
        switch (type) {
            case 0:
                GradientColor gradientColor = (GradientColor) keyframe.startValue;
                GradientColor gradientColor2 = (GradientColor) keyframe.endValue;
                Object obj = reusableValue;
                // Equal gradients and progress at or beyond either end copy a keyframe outright,
                // so no length check is made in those cases.
                if (gradientColor.equals(gradientColor2)) {
                    ((GradientColor) obj).copyFrom(gradientColor);
                } else if (f <= 0.0f) {
                    ((GradientColor) obj).copyFrom(gradientColor);
                } else if (f >= 1.0f) {
                    ((GradientColor) obj).copyFrom(gradientColor2);
                } else {
                    int[] iArr = gradientColor.colors;
                    int length = iArr.length;
                    int[] iArr2 = gradientColor2.colors;
                    // Blending pairs stops one for one, so gradients with 2 and 3 colors throw
                    // IllegalArgumentException here.
                    if (length != iArr2.length) {
                        throw new IllegalArgumentException(ValueFormatUtils.appendIntAndString(new StringBuilder("Cannot interpolate between gradients. Lengths vary (").append(iArr.length).append(" vs "), iArr2.length, ")"));
                    }
                    int i = 0;
                    int[] iArr3;
                    float[] fArr;
                    while (true) {
                        int length2 = iArr.length;
                        GradientColor gradientColor4 = (GradientColor) reusableValue;
                        iArr3 = gradientColor4.colors;
                        fArr = gradientColor4.positions;
                        if (i >= length2) {
                            break;
                        }
                        // Each stop's position and color is blended with the same progress f.
                        fArr[i] = MiscUtils.lerp(gradientColor.positions[i], gradientColor2.positions[i], f);
                        iArr3[i] = ColorEvaluator.evaluateInt(f, gradientColor.colors[i], gradientColor2.colors[i]);
                        i++;
                    }
                    // Buffer slots past this keyframe's stops repeat its last stop: a 2-stop blend
                    // in a 3-slot buffer copies index 1 into index 2, so the gradient ends flat.
                    for (int length3 = iArr.length; length3 < fArr.length; length3++) {
                        fArr[length3] = fArr[iArr.length - 1];
                        iArr3[length3] = iArr3[iArr.length - 1];
                    }
                }
                return (GradientColor) reusableValue;
            case 1:
                // getValue uses one progress for both axes; interpolateValue can pass separate x
                // and y progress.
                return interpolatePointValue(keyframe, f, f, f);
            default:
                Object obj2 = keyframe.startValue;
                if (obj2 != null) {
                    Object obj3 = keyframe.endValue;
                    if (obj3 != null) {
                        ScaleFactor scaleFactor = (ScaleFactor) obj2;
                        ScaleFactor scaleFactor2 = (ScaleFactor) obj3;
                        CallbackHandler valueCallback = this.valueCallback;
                        if (valueCallback != null) {
                            // The callback gets the start frame as end frame when endFrame is
                            // null, and a non-null answer replaces the interpolated scale.
                            ScaleFactor callbackValue = (ScaleFactor) valueCallback.applyParams(keyframe.startFrame, keyframe.endFrame == null ? keyframe.startFrame : keyframe.endFrame, scaleFactor, scaleFactor2, f, getFrameStart(), this.progress);
                            if (callbackValue != null) {
                                return callbackValue;
                            }
                        }
                        // Without a callback result, x and y are each blended at f and written
                        // into the shared ScaleFactor.
                        float x = MiscUtils.lerp(scaleFactor.x, scaleFactor2.x, f);
                        float y = MiscUtils.lerp(scaleFactor.y, scaleFactor2.y, f);
                        ScaleFactor result = (ScaleFactor) reusableValue;
                        result.x = x;
                        result.y = y;
                        return result;
                    }
                }
                // A keyframe lacking a start or end value cannot be blended, so it fails here.
                throw new IllegalStateException("Missing values for keyframe.");
        }
    }

    @Override
    public Object interpolateValue(Keyframe keyframe, float f, float f2, float f3) {
        switch (type) {
            case 1:
                return interpolatePointValue(keyframe, f, f2, f3);
            default:
                return super.interpolateValue(keyframe, f, f2, f3);
        }
    }

    public PointF interpolatePointValue(Keyframe keyframe, float f, float f2, float f3) {
        Object obj = keyframe.startValue;
        if (obj != null && keyframe.endValue != null) {
            PointF pointF = (PointF) obj;
            PointF pointF2 = (PointF) keyframe.endValue;
            CallbackHandler valueCallback = this.valueCallback;
            if (valueCallback != null) {
                PointF callbackValue = (PointF) valueCallback.applyParams(keyframe.startFrame, keyframe.endFrame == null ? keyframe.startFrame : keyframe.endFrame, pointF, pointF2, f, getFrameStart(), this.progress);
                if (callbackValue != null) {
                    return callbackValue;
                }
            }
            // The callback sees only f, while the fallback blends x with f2 and y with f3 through
            // AnalyticsLogger.lerp.
            PointF result = (PointF) this.reusableValue;
            result.set(AnalyticsLogger.lerp(pointF2.x, pointF.x, f2, pointF.x), AnalyticsLogger.lerp(pointF2.y, pointF.y, f3, pointF.y));
            return result;
        }
        throw new IllegalStateException("Missing values for keyframe.");
    }
}
