/*
 * Drives a 2D point from two separate float animations, one per axis. setProgress moves both to
 * the same progress, caches their values in value and notifies every listener. getValue returns
 * that cached point, except that an axis with a callback set takes the callback's result for its
 * current keyframe.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.PointF;

import java.util.Collections;

public final class SplitPointAnimation extends BaseKeyframeAnimation {

    public CallbackHandler callbackX;
    public CallbackHandler callbackY;

    public final FloatAnimation xAnimation;
    public final FloatAnimation yAnimation;

    public final PointF value  = new PointF();
    public final PointF scratchPoint = new PointF();

    public SplitPointAnimation(final FloatAnimation xAnimation, final FloatAnimation yAnimation) {
        super(Collections.emptyList());

        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;

        // Sets the children to the base class's current progress during construction, so value is
        // filled before the first read.
        setProgress(progress);
    }

    @Override
    public final void setProgress(final float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);

        this.value.set((Float) xAnimation.getValue(), (Float) yAnimation.getValue());

        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    /**
     * Both arguments are ignored, since each axis is read from its own animation's keyframes.
     */
    @Override public final PointF getValue(Keyframe keyframe, float value) { return getValue(); }
    @Override public final PointF getValue() {
        Float modX = null;
        Float modY = null;

        if (this.callbackX != null) {
            final FloatAnimation anim = this.xAnimation;
            // Without a current keyframe the callback is skipped and this axis falls back to the
            // cached value.
            final Keyframe keyframe = anim.keyframes.getCurrentKeyframe();
            modX = keyframe == null? null : (Float) this.callbackX.applyParams(
                keyframe.startFrame,
                keyframe.endFrame == null ? keyframe.startFrame : keyframe.endFrame,
                (Float) keyframe.startValue,
                (Float) keyframe.endValue,
                anim.getFrameStart(),
                anim.getFrameEnd(),
                anim.progress
            );
        }
        if (this.callbackY != null) {
            final FloatAnimation anim = this.yAnimation;
            final Keyframe keyframe = anim.keyframes.getCurrentKeyframe();
            modY = keyframe == null? null : (Float) this.callbackY.applyParams(
                keyframe.startFrame,
                keyframe.endFrame == null ? keyframe.startFrame : keyframe.endFrame,
                (Float) keyframe.startValue,
                (Float) keyframe.endValue,
                anim.getFrameStart(),
                anim.getFrameEnd(),
                anim.progress
            );
        }

        // The same scratchPoint is returned on every call, so a caller that keeps the point must
        // copy it before the next call.
        if (modX == null) {
            scratchPoint.set(value.x, 0f);
        } else {
            scratchPoint.set(modX, 0f);
        }

        if (modY == null) {
            scratchPoint.set(scratchPoint.x, value.y);
        } else {
            scratchPoint.set(scratchPoint.x, modY);
        }

        return scratchPoint;
    }
}
