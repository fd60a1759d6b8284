/*
 * Stand-in for the OPPO ad SDK's template ad: a placeholder view that the caller shows in a container or a dialog.
 */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IAdListener;

public class NativeTempletAd extends BaseAd {
    public NativeTempletAd(Activity activity, String posId, IAdListener listener) {
        super(activity, posId, listener, "模板广告", 0xFF00695C);
    }
}
