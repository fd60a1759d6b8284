/*
 * Loads and then shows the system interstitial for the settings' interstitial id. With no
 * container, AdLoader.onAdReady calls show(), which calls the ad's showAd.
 */
package com.callevex.manager.oppo;

import android.app.Activity;

import com.callevex.sdk.Configure;
import com.heytap.msp.mobad.api.ad.BaseAd;
import com.heytap.msp.mobad.api.ad.InterstitialAd;

import java.util.Collections;

public class InterLoader extends AdLoader {
    private static InterLoader instance;

    InterLoader() {
        // With a null key, fail stores nothing, so a failed interstitial leaves no message behind.
        super(null);
    }

    public static InterLoader getInstance(Activity activity) {
        if (instance == null) {
            instance = new InterLoader();
        }
        return point(activity, instance);
    }

    @Override
    protected BaseAd create(String id) {
        return new InterstitialAd(activity, id, this);
    }

    /** Loads the system interstitial with the "oppo" interstitial id and shows it. */
    public void showAd() {
        load(null, Collections.singletonList(Configure.getIdModel("oppo").getIid()));
    }

    public void destory() {
        destroyAd();
    }
}
