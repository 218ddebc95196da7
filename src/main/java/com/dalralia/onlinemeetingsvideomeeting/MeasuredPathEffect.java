/*
 * Transition path motion that replays a fixed shape between any two points. The constructor
 * normalizes the given path so it runs from (0,0) to (1,0). getPath then scales, rotates and moves
 * that unit shape so it runs from (x1,y1) to (x2,y2).
 */
package com.dalralia.onlinemeetingsvideomeeting;

import androidx.transition.PathMotion;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

public final class MeasuredPathEffect extends PathMotion {

    public final Path transformedPath;
    public final Matrix matrix;

    public MeasuredPathEffect(Path path) {

        this.transformedPath = new Path();
        this.matrix = new Matrix();

        PathMeasure pathMeasure = new PathMeasure(path, false);
        float[] positionXY = new float[2];

        float endX, endY;
        pathMeasure.getPosTan(pathMeasure.getLength(), positionXY, null);
        endX = positionXY[0];
        endY = positionXY[1];

        float startX, startY;
        pathMeasure.getPosTan(0.0f, positionXY, null);
        startX = positionXY[0];
        startY = positionXY[1];

        float dx = endX - startX;
        float dy = endY - startY;

        // If the start and end coincide, the distance between them is zero, which would make the
        // normalizing scale 1/0.
        if ((startX == endX) && (startY == endY)) {
            throw new IllegalArgumentException("pattern must not end at the starting point");
        }

        // Normalize the pattern so it runs from (0,0) to (1,0)
        matrix.setTranslate(-startX, -startY);

        float scale = 1 / (float) Math.sqrt(dx * dx + dy * dy);
        matrix.postScale(scale, scale);

        double angle = Math.atan2(dy, dx);
        matrix.postRotate((float) Math.toDegrees(-angle));

        path.transform(matrix, transformedPath);
    }

    @Override
    public final Path getPath(float x1, float y1, float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        float dist = (float) Math.sqrt(dx * dx + dy * dy);
        double rotate = Math.atan2(dy, dx);

        // The matrix field is reused as scratch and fully reset by setScale, so the value it held
        // after the constructor does not matter here.
        final Matrix matrix = this.matrix;

        matrix.setScale(dist, dist);
        matrix.postRotate((float) Math.toDegrees(rotate));
        matrix.postTranslate(x1, y1);

        Path path1 = new Path();
        transformedPath.transform(matrix, path1);
        return path1;
    }
}
