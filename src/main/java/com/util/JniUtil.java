package com.util;

/**
 * Bridge to the native library "jniutil". The library is not part of this project; without it
 * every call answers null.
 */
public class JniUtil {
    private static boolean loaded;

    static {
        try {
            System.loadLibrary("jniutil");
            loaded = true;
        } catch (Throwable e) {
            loaded = false;
        }
    }

    private static native String bundleId(String key);

    public static String getBundleId(String key) {
        return loaded ? bundleId(key) : null;
    }
}
