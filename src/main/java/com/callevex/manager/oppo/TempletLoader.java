/*
 * Shows a template native ad for one id in a dialog by reusing InterstAdvance with a different ad
 * type and the "TempFailMsg" key.
 */
package com.callevex.manager.oppo;

import android.app.Activity;

import com.heytap.msp.mobad.api.ad.BaseAd;
import com.heytap.msp.mobad.api.ad.NativeTempletAd;

import java.util.Collections;

public class TempletLoader extends InterstAdvance {
    private static TempletLoader instance;

    TempletLoader() {
        super("TempFailMsg");
    }

    public static TempletLoader getInstance(Activity activity) {
        if (instance == null) {
            instance = new TempletLoader();
        }
        return point(activity, instance);
    }

    @Override
    protected BaseAd create(String id) {
        return new NativeTempletAd(activity, id, this);
    }

    /** The template ad for this id, shown as an interstitial. */
    public void show(String id) {
        // A single id gives no fallback when it fails.
        setInterstShow(Collections.singletonList(id));
    }
}
