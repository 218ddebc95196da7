/*
 * Reads layout attributes from an XML attribute set into the public fields. The static ATTR_KEYS
 * table turns each styleable index from the TypedArray into a case number, and parseAttributes
 * switches on it to pick the field and the reader. Fields are passed in as their own defaults, so
 * an absent attribute keeps the earlier value. The case 10 attribute accepts a reference, a string
 * or an integer, and the reading path depends on the stored value's type.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

public final class LayoutAttributes {
    /**
     * Maps a styleable index to a case number; for example, index 3 maps to 1, which fills scale.
     * Indices not appended here give 0, which no case handles.
     */
    public static final SparseIntArray ATTR_KEYS = new SparseIntArray();
    public int mode;
    public int order;
    public float offset;
    public float scale;
    public int priority;
    public float weight;
    public int targetId;
    public String tagName;
    public int resourceId;

    static {
        ATTR_KEYS.append(3, 1);
        ATTR_KEYS.append(5, 2);
        ATTR_KEYS.append(9, 3);
        ATTR_KEYS.append(2, 4);
        ATTR_KEYS.append(1, 5);
        ATTR_KEYS.append(0, 6);
        ATTR_KEYS.append(4, 7);
        ATTR_KEYS.append(8, 8);
        ATTR_KEYS.append(7, 9);
        ATTR_KEYS.append(6, 10);
    }

    public final void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LayoutAttributes);
        int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            switch (ATTR_KEYS.get(attr)) {
                case 1:
                    this.scale = a.getFloat(attr, this.scale);
                    break;
                case 2:
                    this.priority = a.getInt(attr, this.priority);
                    break;
                case 3:
                    if (a.peekValue(attr).type == 3) {
                        a.getString(attr);
                        break;
                    } else {
                        String name = LogLevels.NAMES[a.getInteger(attr, 0)];
                        break;
                    }
                case 4:
                    a.getInt(attr, 0);
                    break;
                case 5:
                    this.targetId = AttributeReader.readResourceId(a, attr, this.targetId);
                    break;
                case 6:
                    this.mode = a.getInteger(attr, this.mode);
                    break;
                case 7:
                    this.weight = a.getFloat(attr, this.weight);
                    break;
                case 8:
                    this.order = a.getInteger(attr, this.order);
                    break;
                case 9:
                    this.offset = a.getFloat(attr, this.offset);
                    break;
                case 10:
                    // In TypedValue, type 1 is TYPE_REFERENCE and 3 is TYPE_STRING; any other type
                    // is read as a plain integer into resourceId.
                    int type = a.peekValue(attr).type;
                    if (type != 1) {
                        if (type != 3) {
                            this.resourceId = a.getInteger(attr, this.resourceId);
                            break;
                        } else {
                            this.tagName = a.getString(attr);
                            // A string is resolved as a resource only when "/" appears after its
                            // first character, as in "a/b". In that case getResourceId yields the
                            // id, or -1. A string such as "ab" sets tagName but leaves resourceId
                            // unchanged.
                            if (this.tagName.indexOf("/") <= 0) {
                                break;
                            } else {
                                this.resourceId = a.getResourceId(attr, -1);
                                break;
                            }
                        }
                    } else {
                        // A direct reference resolves to its resource id, with -1 as the fallback
                        // when it cannot be resolved.
                        this.resourceId = a.getResourceId(attr, -1);
                        break;
                    }
            }
        }
        // Returns the TypedArray to the framework for reuse; it must not be read after this call.
        a.recycle();
    }
}
