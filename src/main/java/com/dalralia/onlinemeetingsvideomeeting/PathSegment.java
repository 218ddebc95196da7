/*
 * A point keyframe that also builds the android Path between its start and end points. The path is
 * a cubic curve when the source keyframe has usable tangents, and a straight line otherwise.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;

public final class PathSegment extends Keyframe {
    public Path path;
    public final Keyframe source;

    public PathSegment(AnimationComposition composition, Keyframe keyframe) {
        super(composition, (PointF) keyframe.startValue, (PointF) keyframe.endValue, keyframe.interpolator, keyframe.startFrame, keyframe.endFrame);
        this.source = keyframe;
        // path stays null when either end point is missing or the two points are equal, so readers
        // must allow for a null path.
        buildPath();
    }

    public final void buildPath() {
        boolean z;
        Object obj = this.endValue;
        Object obj2 = this.startValue;
        if (obj != null && obj2 != null && ((PointF) obj2).equals(((PointF) obj).x, ((PointF) obj).y)) {
            z = true;
        } else {
            z = false;
        }
        if (obj2 == null || obj == null || z) {
            return;
        }
        PointF pointF = (PointF) obj2;
        PointF pointF2 = (PointF) obj;
        Keyframe keyframe = this.source;
        PointF pointF3 = keyframe.inTangent;
        PointF pointF4 = keyframe.outTangent;
        Matrix matrix = MatrixConstants.IDENTITY;
        Path path = new Path();
        path.moveTo(pointF.x, pointF.y);
        // Both tangents must be present and at least one must have a nonzero length; otherwise the
        // segment falls back to a straight line.
        if (pointF3 != null && pointF4 != null && (pointF3.length() != 0.0f || pointF4.length() != 0.0f)) {
            // Tangents are offsets from the end points, so the control points are start +
            // inTangent and end + outTangent; for example, start (0,0), end (10,0), in (2,3) and
            // out (-2,3) give controls (2,3) and (8,3).
            path.cubicTo(pointF.x + pointF3.x, pointF.y + pointF3.y, pointF2.x + pointF4.x, pointF2.y + pointF4.y, pointF2.x, pointF2.y);
        } else {
            path.lineTo(pointF2.x, pointF2.y);
        }
        this.path = path;
    }
}
