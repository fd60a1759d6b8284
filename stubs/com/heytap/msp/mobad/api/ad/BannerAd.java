/*
 * Stand-in for the OPPO ad SDK's banner ad: a placeholder view for the banner container.
 */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IAdListener;

public class BannerAd extends BaseAd {
    public BannerAd(Activity activity, String posId, IAdListener listener) {
        super(activity, posId, listener, "横幅广告", 0xFF1565C0);
    }
}
