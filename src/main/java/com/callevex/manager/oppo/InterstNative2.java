/*
 * The dialog interstitial of InterstAdvance with a separate shared instance, so its ad and dialog
 * are kept apart.
 */
package com.callevex.manager.oppo;

import android.app.Activity;

public class InterstNative2 extends InterstAdvance {
    private static InterstNative2 instance;

    public static InterstNative2 getInstance(Activity activity) {
        if (instance == null) {
            instance = new InterstNative2();
        }
        return point(activity, instance);
    }
}
