/*
 * Reads view-transform attributes from an XML attribute set into the public fields. The static
 * ATTR_KEYS table turns each styleable index from the TypedArray into a case number.
 * parseAttributes then switches on that number to pick the target field and the reader: getFloat,
 * getDimension or AttributeReader.readResourceId. Each field is passed in as its own default, so
 * an attribute that is absent leaves the previous value in place. Repeated calls therefore layer
 * new values over old ones.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class ConstraintAttributes {
    /**
     * Maps a styleable index to a case number; for example, index 6 maps to 1, so that attribute
     * fills alpha. SparseIntArray.get returns 0 for an index not appended here, and no case
     * handles 0, so such attributes are skipped.
     */
    public static final SparseIntArray ATTR_KEYS;
    public float alpha;
    public float elevation;
    public float pivotX;
    /**
     * Becomes true only when the case 11 attribute is present, so a pivotX of 0 read from XML can
     * be told apart from the default 0.
     */
    public boolean pivotSet;
    public float radius;
    public float rotation;
    public float rotationX;
    public float rotationY;
    public float scaleY;
    public float translationX;
    public float translationY;
    public float translationZ;
    public int motionTarget;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        ATTR_KEYS = sparseIntArray;
        sparseIntArray.append(6, 1);
        ATTR_KEYS.append(7, 2);
        ATTR_KEYS.append(8, 3);
        ATTR_KEYS.append(4, 4);
        ATTR_KEYS.append(5, 5);
        ATTR_KEYS.append(0, 6);
        ATTR_KEYS.append(1, 7);
        ATTR_KEYS.append(2, 8);
        ATTR_KEYS.append(3, 9);
        ATTR_KEYS.append(9, 10);
        ATTR_KEYS.append(10, 11);
        ATTR_KEYS.append(11, 12);
    }

    public final void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.CONSTRAINT_ATTRIBUTES);
        int N = a.getIndexCount();
        // getIndexCount and getIndex cover only the attributes actually set in the XML, not every
        // entry of the styleable.
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            switch (ATTR_KEYS.get(attr)) {
                case 1:
                    this.alpha = a.getFloat(attr, this.alpha);
                    break;
                case 2:
                    this.scaleY = a.getFloat(attr, this.scaleY);
                    break;
                case 3:
                    this.rotation = a.getFloat(attr, this.rotation);
                    break;
                case 4:
                    this.rotationX = a.getFloat(attr, this.rotationX);
                    break;
                case 5:
                    this.rotationY = a.getFloat(attr, this.rotationY);
                    break;
                case 6:
                    // getDimension converts units such as dp or sp to pixels using the current
                    // display metrics, unlike the getFloat cases above.
                    this.translationX = a.getDimension(attr, this.translationX);
                    break;
                case 7:
                    this.translationY = a.getDimension(attr, this.translationY);
                    break;
                case 8:
                    this.translationZ = a.getDimension(attr, this.translationZ);
                    break;
                case 9:
                    this.elevation = a.getDimension(attr, this.elevation);
                    break;
                case 10:
                    this.radius = a.getDimension(attr, this.radius);
                    break;
                case 11:
                    this.pivotSet = true;
                    this.pivotX = a.getDimension(attr, this.pivotX);
                    break;
                case 12:
                    this.motionTarget = AttributeReader.readResourceId(a, attr, this.motionTarget);
                    break;
            }
        }
        // Returns the TypedArray to the framework for reuse; it must not be read after this call.
        a.recycle();
    }
}
