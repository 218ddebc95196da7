/*
 * Margin layout parameters that carry per-child anchor, gravity, keyline, inset and behavior
 * settings for a coordinator-style layout. Every constructor first sets the same defaults. The XML
 * constructor then overrides them from styled attributes, while the copying constructors keep only
 * what the superclass copies. One LayoutBehavior is held at a time: setBehavior and the XML
 * constructor call onAttachedToLayoutParams on the new behavior, and setBehavior first calls
 * onDetachedFromLayoutParams on the old one.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public int offsetX;
    public int offsetY;
    public View anchorView;
    public View anchorChild;
    public int anchorGravity;
    public int gravity;
    public boolean blocksInteractionBelow;
    public boolean primaryTypeFlag;
    public boolean secondaryTypeFlag;
    public Object behaviorTag;
    public boolean behaviorResolved;
    public boolean dodgeRect;
    public int keylineTopChanged;
    public int anchorDirect;
    public int insetEdgeChanged;
    public int keyline;
    public final Rect anchorDirection;
    public LayoutBehavior behavior;

    public CoordinatorLayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so a default instance wraps its content in
        // both directions.
        super(-2, -2);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        // -1 marks keyline and anchorDirect as unset, matching the attribute defaults read in the
        // XML constructor.
        this.keyline = -1;
        this.anchorDirect = -1;
        this.insetEdgeChanged = 0;
        this.keylineTopChanged = 0;
        this.anchorDirection = new Rect();
    }

    public CoordinatorLayoutParams(final Context context, final AttributeSet set) {
        super(context, set);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorDirect = -1;
        this.insetEdgeChanged = 0;
        this.keylineTopChanged = 0;
        this.anchorDirection = new Rect();
        // The indexes below are positions in the CoordinatorLayout_Layout styleable array, and
        // each read falls back to the same default the field received above.
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, R.styleable.CoordinatorLayout_Layout);
        this.gravity = obtainStyledAttributes.getInteger(0, 0);
        this.anchorDirect = obtainStyledAttributes.getResourceId(1, -1);
        this.anchorGravity = obtainStyledAttributes.getInteger(2, 0);
        this.keyline = obtainStyledAttributes.getInteger(6, -1);
        this.insetEdgeChanged = obtainStyledAttributes.getInt(5, 0);
        this.keylineTopChanged = obtainStyledAttributes.getInt(4, 0);
        // behaviorResolved is set from the attribute's presence alone, before the behavior string
        // is parsed.
        this.behaviorResolved = obtainStyledAttributes.hasValue(3);
        if (this.behaviorResolved) {
            this.behavior = LayoutBehavior.parseBehavior(context, set, obtainStyledAttributes.getString(3));
        }
        // The TypedArray goes back to its pool here, so every read, including the behavior string,
        // must happen before this call.
        obtainStyledAttributes.recycle();
        if (this.behavior != null) {
            this.behavior.onAttachedToLayoutParams(this);
        }
    }

    public CoordinatorLayoutParams(final CoordinatorLayoutParams coordinatorLayoutParams) {
        // The superclass copies size and margins only, so gravity, anchor, keyline and behavior
        // restart at their defaults instead of being copied from the source.
        super(coordinatorLayoutParams);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorDirect = -1;
        this.insetEdgeChanged = 0;
        this.keylineTopChanged = 0;
        this.anchorDirection = new Rect();
    }

    public CoordinatorLayoutParams(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorDirect = -1;
        this.insetEdgeChanged = 0;
        this.keylineTopChanged = 0;
        this.anchorDirection = new Rect();
    }

    public CoordinatorLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorDirect = -1;
        this.insetEdgeChanged = 0;
        this.keylineTopChanged = 0;
        this.anchorDirection = new Rect();
    }

    /**
     * Returns primaryTypeFlag for 0, secondaryTypeFlag for 1, and false for any other index.
     */
    public boolean getFlag(final int n) {
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.secondaryTypeFlag;
            }
            case 0: {
                return this.primaryTypeFlag;
            }
        }
    }

    public void setBehavior(final LayoutBehavior behavior) {
        // Passing the instance already held does nothing, so a behavior is never detached from and
        // reattached to the same params.
        if (this.behavior != behavior) {
            if (this.behavior != null) {
                this.behavior.onDetachedFromLayoutParams();
            }
            this.behavior = behavior;
            // The cached behaviorTag is cleared and behaviorResolved is forced true, even when the
            // new behavior is null.
            this.behaviorTag = null;
            this.behaviorResolved = true;
            if (behavior != null) {
                behavior.onAttachedToLayoutParams(this);
            }
        }
    }
}
