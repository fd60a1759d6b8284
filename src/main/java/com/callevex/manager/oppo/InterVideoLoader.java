/*
 * Loads the video interstitial for the settings' video id and shows it as soon as it is ready,
 * because no container is given. A failure is stored under "InterVideoAdFailMsg".
 */
package com.callevex.manager.oppo;

import android.app.Activity;

import com.callevex.sdk.Configure;
import com.heytap.msp.mobad.api.ad.BaseAd;
import com.heytap.msp.mobad.api.ad.InterstitialVideoAd;

import java.util.Collections;

public class InterVideoLoader extends AdLoader {
    private static InterVideoLoader instance;

    InterVideoLoader() {
        super("InterVideoAdFailMsg");
    }

    public static InterVideoLoader getInstance(Activity activity) {
        if (instance == null) {
            instance = new InterVideoLoader();
        }
        return point(activity, instance);
    }

    @Override
    protected BaseAd create(String id) {
        return new InterstitialVideoAd(activity, id, this);
    }

    /** Loads the video interstitial with the "oppo" video id and shows it. */
    public void showAd() {
        // load destroys the previous ad first, so after two quick calls only the second request is
        // left.
        load(null, Collections.singletonList(Configure.getIdModel("oppo").getVid()));
    }

    public void destory() {
        destroyAd();
    }
}
