/*
 * Stand-in for the OPPO ad SDK's interstitial ad: a placeholder dialog.
 */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IAdListener;

public class InterstitialAd extends BaseAd {
    public InterstitialAd(Activity activity, String posId, IAdListener listener) {
        super(activity, posId, listener, "插屏广告", 0xFF6A1B9A);
    }
}
