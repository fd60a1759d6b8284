/*
 * Stand-in for the OPPO ad SDK's video interstitial ad: a placeholder dialog.
 */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IAdListener;

public class InterstitialVideoAd extends BaseAd {
    public InterstitialVideoAd(Activity activity, String posId, IAdListener listener) {
        super(activity, posId, listener, "视频插屏广告", 0xFFAD1457);
    }
}
