/*
 * Base class for per-child behaviors of a CoordinatorLayout: every hook defaults to doing nothing
 * and reporting false, an empty state or the given insets, so subclasses override only what they
 * need. parseBehavior builds an instance by reflection from a class name, and getTag/setTag keep
 * an arbitrary object in the child's CoordinatorLayoutParams. Nested-scroll hooks come in two
 * forms. The forms taking a trailing type argument forward to the older overloads only when that
 * type is 0, so subclasses that override only the older forms still see type-0 scrolls. Other
 * types are dropped, and onStartNestedScroll returns false for them.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import java.lang.reflect.Constructor;

import androidx.core.view.WindowInsetsCompat;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class LayoutBehavior {
    public LayoutBehavior() {
    }

    /**
     * The behavior named in a layout_behavior attribute, made through its (Context, AttributeSet)
     * constructor. A name starting with "." is taken in the app's package, a name without a dot
     * in this class's package. An empty name gives null.
     */
    public static LayoutBehavior parseBehavior(Context context, AttributeSet attrs, String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        String fullName;
        if (name.startsWith(".")) {
            fullName = context.getPackageName() + name;
        } else if (name.indexOf('.') >= 0) {
            fullName = name;
        } else {
            fullName = LayoutBehavior.class.getPackage().getName() + '.' + name;
        }
        try {
            // The context's class loader is used so app classes are found; passing false defers
            // the class's static initialization until the constructor runs.
            Class<?> behaviorClass = Class.forName(fullName, false, context.getClassLoader());
            // getConstructor finds only public constructors, so a behavior subclass needs a public
            // (Context, AttributeSet) constructor.
            Constructor<?> constructor = behaviorClass.getConstructor(Context.class, AttributeSet.class);
            constructor.setAccessible(true);
            return (LayoutBehavior) constructor.newInstance(context, attrs);
        } catch (Exception e) {
            throw new RuntimeException("Could not inflate Behavior subclass " + fullName, e);
        }
    }

    /**
     * The child's layout params must be CoordinatorLayoutParams, otherwise this and setTag throw
     * ClassCastException.
     */
    public static Object getTag(View view) {
        return ((CoordinatorLayoutParams) view.getLayoutParams()).behaviorTag;
    }

    public static void setTag(View child, Object tag) {
        CoordinatorLayoutParams lp = (CoordinatorLayoutParams) child.getLayoutParams();
        lp.behaviorTag = tag;
    }

    /**
     * Blocking follows the scrim: with the default opacity of 0 nothing below is blocked, while a
     * subclass returning, say, 0.5 makes this true.
     */
    public boolean blocksInteractionBelow(@NonNull CoordinatorLayout parent, @NonNull View child) {
        return getScrimOpacity(parent, child) > 0.0f;
    }

    @Nullable
    public WindowInsetsCompat onApplyWindowInsets(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View view, @NonNull WindowInsetsCompat windowInsets) {
        return windowInsets;
    }

    public boolean getInsetDodgeRect(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull Rect rect) {
        return false;
    }

    public float getScrimOpacity(@NonNull CoordinatorLayout parent, @NonNull View child) {
        return 0.0f;
    }

    /**
     * -16777216 is 0xFF000000, fully opaque black in ARGB.
     */
    public int getScrimColor(@NonNull CoordinatorLayout parent, @NonNull View child) {
        return -16777216;
    }

    public void onAttachedToLayoutParams(@NonNull CoordinatorLayoutParams params) {
    }

    public void onDetachedFromLayoutParams() {
    }

    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent ev) {
        return false;
    }

    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent ev) {
        return false;
    }

    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return false;
    }

    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return false;
    }

    public void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
    }

    public boolean onMeasureChild(@NonNull CoordinatorLayout parent, @NonNull View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        return false;
    }

    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        return false;
    }

    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View view, @NonNull View view2, float f, float f2, boolean z) {
        return false;
    }

    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View view, @NonNull View view2, float f, float f2) {
        return false;
    }

    public boolean onRequestChildRectangleOnScreen(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View view, @NonNull Rect rect, boolean z) {
        return false;
    }

    public void onRestoreInstanceState(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull Parcelable state) {
    }

    @NonNull
    public Parcelable onSaveInstanceState(@NonNull CoordinatorLayout parent, @NonNull View child) {
        // A non-null empty state is returned so callers can save it without a null check.
        return View.BaseSavedState.EMPTY_STATE;
    }

    @Deprecated
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes) {
        return false;
    }

    @Deprecated
    public void onNestedScrollAccepted(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes) {
    }

    @Deprecated
    public void onStopNestedScroll(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View target) {
    }

    @Deprecated
    public void onNestedScroll(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    }

    @Deprecated
    public void onNestedPreScroll(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed) {
    }

    /**
     * For example, a call with i2 == 1 returns false without consulting the older overload, so
     * that scroll is not started for this child.
     */
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View view, @NonNull View view2, @NonNull View view3, int i, int i2) {
        if (i2 == 0) {
            return onStartNestedScroll(coordinatorLayout, view, view2, view3, i);
        }
        return false;
    }

    public void onNestedScrollAccepted(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View view, @NonNull View view2, @NonNull View view3, int i, int i2) {
        if (i2 == 0) {
            onNestedScrollAccepted(coordinatorLayout, view, view2, view3, i);
        }
    }

    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View view, @NonNull View view2, int i) {
        if (i == 0) {
            onStopNestedScroll(coordinatorLayout, view, view2);
        }
    }

    @Deprecated
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View view, @NonNull View view2, int i, int i2, int i3, int i4, int i5) {
        if (i5 == 0) {
            onNestedScroll(coordinatorLayout, view, view2, i, i2, i3, i4);
        }
    }

    /**
     * The unconsumed distances are added to the consumed array before forwarding, so by default
     * all remaining scroll counts as consumed. For example, consumed {0, 0} with i3 = 5 and i4 =
     * -3 becomes {5, -3}. The call then goes through the eight-argument form, which reaches the
     * oldest overload only for type 0.
     */
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View view, @NonNull View view2, int i, int i2, int i3, int i4, int i5, @NonNull int[] iArr) {
        iArr[0] = iArr[0] + i3;
        iArr[1] = iArr[1] + i4;
        onNestedScroll(coordinatorLayout, view, view2, i, i2, i3, i4, i5);
    }

    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View view, @NonNull View view2, int i, int i2, @NonNull int[] iArr, int i3) {
        if (i3 == 0) {
            onNestedPreScroll(coordinatorLayout, view, view2, i, i2, iArr);
        }
    }
}
