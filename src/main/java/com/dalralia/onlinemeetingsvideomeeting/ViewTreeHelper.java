package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;

/**
 * Reads listener state out of a View's hidden fields.
 */
public final class ViewTreeHelper {

    private ViewTreeHelper() {
    }

    /**
     * The OnTouchListener currently set on view (View.mListenerInfo.mOnTouchListener), or null
     * when none is set or the hidden fields cannot be read.
     */
    public static View.OnTouchListener getExistingTouchListener(View view) {
        try {
            Field listenerInfoField = View.class.getDeclaredField("mListenerInfo");
            listenerInfoField.setAccessible(true);
            Object listenerInfo = listenerInfoField.get(view);
            if (listenerInfo == null) {
                return null;
            }
            Field touchListenerField = listenerInfo.getClass().getDeclaredField("mOnTouchListener");
            touchListenerField.setAccessible(true);
            return (View.OnTouchListener) touchListenerField.get(listenerInfo);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /**
     * The view and its descendants as JSON: class name, id, text (for text views), position and
     * size, and the children under "childviews".
     */
    public static JSONObject describeView(View view) throws JSONException {
        JSONObject description = new JSONObject();
        description.put("classname", view.getClass().getCanonicalName());
        description.put("id", view.getId());
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            description.put("text", text == null ? "" : text.toString());
        }
        JSONObject dimension = new JSONObject();
        dimension.put("top", view.getTop());
        dimension.put("left", view.getLeft());
        dimension.put("width", view.getWidth());
        dimension.put("height", view.getHeight());
        description.put("dimension", dimension);
        JSONArray children = new JSONArray();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                children.put(describeView(group.getChildAt(i)));
            }
        }
        description.put("childviews", children);
        return description;
    }
}
