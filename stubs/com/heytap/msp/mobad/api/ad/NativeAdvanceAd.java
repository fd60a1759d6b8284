/*
 * Stand-in for the OPPO ad SDK's native ad: a placeholder view that the caller shows in a container or a dialog.
 */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IAdListener;

public class NativeAdvanceAd extends BaseAd {
    public NativeAdvanceAd(Activity activity, String posId, IAdListener listener) {
        super(activity, posId, listener, "原生广告", 0xFFE65100);
    }
}
