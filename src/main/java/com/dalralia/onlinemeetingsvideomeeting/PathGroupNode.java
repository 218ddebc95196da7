package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.Matrix;
import java.util.List;

/**
 * A group of contents with an optional transform; matrix is the group's own matrix used when it
 * has no transform.
 */
public final class PathGroupNode {
    public final Matrix matrix = new Matrix();
    public final PathTransform transform;
    private final List children;

    public PathGroupNode(List children, PathTransform transform) {
        this.children = children;
        this.transform = transform;
    }

    public List getChildren() {
        return children;
    }
}
