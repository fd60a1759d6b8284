/*
 * Stand-in for the OPPO ad SDK's reward video ad: a placeholder dialog.
 */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IAdListener;

public class RewardVideoAd extends BaseAd {
    public RewardVideoAd(Activity activity, String posId, IAdListener listener) {
        super(activity, posId, listener, "激励视频广告", 0xFFC62828);
    }
}
