/*
 * Every value lives in the private "xy_sp" preferences file. put picks the typed setter from the
 * value's runtime class, and the getters return 0, "" or false for missing keys.
 */
package com.xy.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values, in one preferences file.
 */
public class SpUtils {
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("xy_sp", Context.MODE_PRIVATE);
    }

    /** Stores an Integer, a Boolean or, as its text, any other value. */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Other types, including Long and null, are stored as text, so put(ctx, k, 5L) saves
            // "5", and getInt on that key then throws ClassCastException.
            editor.putString(key, String.valueOf(value));
        }
        // apply writes to disk in the background, but a read right after it already sees the new
        // value in memory.
        editor.apply();
    }

    public static int getInt(Context context, String key) {
        return sp(context).getInt(key, 0);
    }

    public static String getStr(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static void clear(Context context) {
        // Removes every key in the file, including the ad fail messages and the cached login json.
        sp(context).edit().clear().apply();
    }
}
