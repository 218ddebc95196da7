/*
 * Merges several PathSource children into one Android Path. collectChildren walks a list backwards
 * from this group's own position and moves each earlier PathSource into children, removing it from
 * that list. getPath then rebuilds resultPath, either by appending the children or by a boolean
 * Path.op chosen from the PathConfig operator. All three Path fields are reused, so each call
 * resets them and getPath returns the same object every time. Callers must copy the result if they
 * need it after the next call.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class PathGroup implements PathSource, PathMerger {
    /**
     * operandPath receives the first child's geometry and unionPath receives all the other
     * children. combine resets both before filling them.
     */
    public final Path operandPath = new Path();
    public final Path unionPath = new Path();
    public final Path resultPath;
    /**
     * Children are added while walking backwards. So index 0 is the source just before this group
     * in the collected list, and the last index is the earliest one.
     */
    public final ArrayList children;
    public final PathConfig source;

    public PathGroup(PathConfig pathConfig) {
        pathConfig.getClass();
        this.source = pathConfig;
        this.resultPath = new Path();
        this.children = new ArrayList();
    }

    @Override
    public void collectChildren(ListIterator listIterator) {
        // The iterator must start after this group, for example at the list end. If the group is
        // not in the list, this loop exhausts the iterator and nothing is collected.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        while (listIterator.hasPrevious()) {
            Object previous = listIterator.previous();
            if (previous instanceof PathSource) {
                this.children.add((PathSource) previous);
                // remove drops the element just returned by previous(), so moved sources disappear
                // from the caller's list. Entries that are not PathSource stay where they are.
                listIterator.remove();
            }
        }
    }

    @Override
    public Path getPath() {
        this.resultPath.reset();
        // A disabled config yields the empty, freshly reset path.
        if (!this.source.disabled) {
            // Mode values map as follows: 0 appends, 1 is UNION, 2 is REVERSE_DIFFERENCE, 3 is
            // INTERSECT and 4 is XOR. Any other value leaves resultPath empty.
            int mode = ValueFormatUtils.minusOne(this.source.operator);
            if (mode != 1) {
                if (mode == 2) {
                    combine(Path.Op.REVERSE_DIFFERENCE);
                } else if (mode != 3) {
                    if (mode == 4) {
                        combine(Path.Op.XOR);
                    } else if (mode == 0) {
                        // Plain concatenation does no boolean operation, so overlapping children
                        // remain separate contours.
                        for (int i = 0; i < this.children.size(); i++) {
                            this.resultPath.addPath(((PathSource) this.children.get(i)).getPath());
                        }
                    }
                } else {
                    combine(Path.Op.INTERSECT);
                }
            } else {
                combine(Path.Op.UNION);
            }
        }
        return this.resultPath;
    }

    /**
     * Computes resultPath as operandPath op unionPath, where operandPath holds the first child and
     * unionPath holds the rest. With REVERSE_DIFFERENCE this subtracts the first child from the
     * others. children must be non-empty, because get(0) is called unconditionally.
     */
    public final void combine(Path.Op op) {
        this.unionPath.reset();
        this.operandPath.reset();
        // Children from the last down to index 1 are only appended into unionPath. Overlaps among
        // them are not unioned before the final op.
        for (int i = this.children.size() - 1; i >= 1; i--) {
            Object obj = this.children.get(i);
            if (obj instanceof PathGroupNode) {
                PathGroupNode pathGroupNode = (PathGroupNode) obj;
                List children = pathGroupNode.getChildren();
                for (int size = children.size() - 1; size >= 0; size--) {
                    Path path = ((PathSource) children.get(size)).getPath();
                    PathTransform transform = pathGroupNode.transform;
                    Matrix matrix;
                    // A node without a transform gets its own matrix reset to identity, so its
                    // sub-paths pass through unchanged. Path.transform changes the child's
                    // returned path in place.
                    if (transform != null) {
                        matrix = transform.getMatrix();
                    } else {
                        matrix = pathGroupNode.matrix;
                        matrix.reset();
                    }
                    path.transform(matrix);
                    this.unionPath.addPath(path);
                }
            } else {
                this.unionPath.addPath(((PathSource) obj).getPath());
            }
        }
        Object obj2 = this.children.get(0);
        if (obj2 instanceof PathGroupNode) {
            PathGroupNode pathGroupNode2 = (PathGroupNode) obj2;
            List children2 = pathGroupNode2.getChildren();
            for (int i2 = 0; i2 < children2.size(); i2++) {
                Path path2 = ((PathSource) children2.get(i2)).getPath();
                PathTransform transform2 = pathGroupNode2.transform;
                Matrix matrix2;
                if (transform2 != null) {
                    matrix2 = transform2.getMatrix();
                } else {
                    matrix2 = pathGroupNode2.matrix;
                    matrix2.reset();
                }
                path2.transform(matrix2);
                this.operandPath.addPath(path2);
            }
        } else {
            // set replaces operandPath's contents with a copy of the first child's geometry.
            this.operandPath.set(((PathSource) obj2).getPath());
        }
        this.resultPath.op(this.operandPath, this.unionPath, op);
    }

    @Override
    public void appendTo(List list, List list2) {
        for (int i = 0; i < this.children.size(); i++) {
            ((PathSource) this.children.get(i)).appendTo(list, list2);
        }
    }
}
