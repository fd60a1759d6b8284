/*
 * A second native banner with its own shared instance, so it loads and destroys apart from
 * BannerAdvance's.
 */
package com.callevex.manager.oppo;

import android.app.Activity;

public class BannerNative extends BannerAdvance {
    private static BannerNative instance;

    public static BannerNative getInstance(Activity activity) {
        if (instance == null) {
            instance = new BannerNative();
        }
        return point(activity, instance);
    }
}
