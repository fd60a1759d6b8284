/*
 * The dialog interstitial of InterstAdvance with a separate shared instance, so its ad and dialog
 * are kept apart.
 */
package com.callevex.manager.oppo;

import android.app.Activity;

public class InterstAdvance2 extends InterstAdvance {
    private static InterstAdvance2 instance;

    public static InterstAdvance2 getInstance(Activity activity) {
        if (instance == null) {
            instance = new InterstAdvance2();
        }
        return point(activity, instance);
    }
}
