/*
 * Stores and reads single preference values, picking the typed SharedPreferences call from the
 * runtime class of the value or default passed in. The forms without fileName use the shared
 * default file, and the fileName forms open that named file in private mode on each call. Writes
 * go through apply, so they update memory at once and reach disk asynchronously.
 */
package com.zalronix.kaoyantkt.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取工具。值的类型由传入的值（存）或默认值（取）的类型决定：
 * String、Integer、Boolean、Float、Long。
 */
public class SharedPreferencesUtil {
    /**
     * 不指定文件名时使用的文件
     */
    private static final String FILE_NAME = "share_data";

    public static void setParam(Context context, String key, Object object) {
        setParam(context, FILE_NAME, key, object);
    }

    public static void setParam(Context context, String fileName, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        // Only these five types are written; any other object, null included, puts nothing, yet
        // apply still runs on the empty edit.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        }
        editor.apply();
    }

    /**
     * 按默认值的类型读取，没有存过时返回默认值
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        return getParam(context, FILE_NAME, key, defaultObject);
    }

    public static Object getParam(Context context, String fileName, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // The default decides which typed getter is used, so reading a key saved as an int with a
        // Long default makes SharedPreferences throw ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default, or one of another type, yields null without reading the key.
        return null;
    }

    /**
     * 删除一个键
     */
    public static void clearKey(Context context, String key) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
