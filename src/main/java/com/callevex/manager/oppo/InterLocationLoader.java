/*
 * An interstitial with its own shared instance; load() only calls showAd(), so the ad is loaded
 * and shown in one step.
 */
package com.callevex.manager.oppo;

import android.app.Activity;

public class InterLocationLoader extends InterLoader {
    private static InterLocationLoader instance;

    public static InterLocationLoader getInstance(Activity activity) {
        if (instance == null) {
            instance = new InterLocationLoader();
        }
        return point(activity, instance);
    }

    /** The system interstitial, loaded then shown. */
    public void load() {
        showAd();
    }
}
