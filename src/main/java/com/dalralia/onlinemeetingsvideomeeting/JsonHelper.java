package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON puts that do not throw, and reflection lookups that answer null instead of throwing.
 */
public final class JsonHelper {
    private JsonHelper() {
    }

    /** Puts a value; a JSONException (NaN, null key) is printed and the object left as it was. */
    public static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void putValue(JSONObject object, String key, Object value) {
        put(object, key, value);
    }

    /** Parses text as a JSON object; unparsable text gives an empty object. */
    public static JSONObject parseObject(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public static Class<?> loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static Method findMethod(Class<?> cls, String name, Class<?>... parameterTypes) {
        try {
            return cls.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException | SecurityException e) {
            return null;
        }
    }

    /** Invokes method on target (null for static); returns null when the call fails. */
    public static Object invoke(Method method, Class<?> cls, Object target, Object... args) {
        if (target != null && !cls.isInstance(target)) {
            return null;
        }
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }
}
