/*
 * Loads the splash for the settings' splash id and shows it right away, since no container is
 * given. Only that one id is tried, and with a null fail key a failure is not stored.
 */
package com.callevex.manager.oppo;

import android.app.Activity;

import com.callevex.sdk.Configure;
import com.heytap.msp.mobad.api.ad.BaseAd;
import com.heytap.msp.mobad.api.ad.SplashAd;

import java.util.Collections;

public class SplashLoader extends AdLoader {
    private static SplashLoader instance;

    SplashLoader() {
        super(null);
    }

    public static SplashLoader getInstance(Activity activity) {
        if (instance == null) {
            instance = new SplashLoader();
        }
        return point(activity, instance);
    }

    @Override
    protected BaseAd create(String id) {
        return new SplashAd(activity, id, this);
    }

    /** Loads the splash with the "oppo" splash id and shows it. */
    public void load() {
        load(null, Collections.singletonList(Configure.getIdModel("oppo").getSid()));
    }
}
