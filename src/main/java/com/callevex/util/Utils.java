/*
 * Looks up resource ids at run time by name in the app's own package; getIdentifier returns 0 when
 * no such resource exists.
 */
package com.callevex.util;

import android.content.Context;

/**
 * Resource ids by name.
 */
public class Utils {
    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getfindId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
