package com.dalralia.onlinemeetingsvideomeeting;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Shader;

/**
 * A color attribute's value: a gradient shader, a color state list, or a plain color.
 */
public final class ComplexColorValue {
    public final Shader shader;
    public final ColorStateList colorStateList;
    public final int color;

    public ComplexColorValue(Shader shader, ColorStateList colorStateList, int color) {
        this.shader = shader;
        this.colorStateList = colorStateList;
        this.color = color;
    }

    /** Reads a color state list resource; its default color is the plain color. */
    public static ComplexColorValue inflate(Resources resources, int resourceId, Resources.Theme theme) {
        ColorStateList list = resources.getColorStateList(resourceId, theme);
        return new ComplexColorValue(null, list, list.getDefaultColor());
    }
}
