/*
 * Stand-in for the OPPO ad SDK's splash ad: a placeholder dialog.
 */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IAdListener;

public class SplashAd extends BaseAd {
    public SplashAd(Activity activity, String posId, IAdListener listener) {
        super(activity, posId, listener, "开屏广告", 0xFF2E7D32);
    }
}
