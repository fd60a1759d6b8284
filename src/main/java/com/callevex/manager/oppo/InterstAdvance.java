/*
 * Shows a native ad as an interstitial by putting its view into a Dialog on the shared activity.
 * Ids are tried in order, and the dialog is made only once an ad is ready. Subclasses change the
 * ad type, the fail key or the dialog's look, and each keeps its own instance.
 */
package com.callevex.manager.oppo;

import android.app.Activity;
import android.app.Dialog;

import com.heytap.msp.mobad.api.ad.BaseAd;
import com.heytap.msp.mobad.api.ad.NativeAdvanceAd;

import java.util.List;

public class InterstAdvance extends AdLoader {
    private static InterstAdvance instance;
    protected Dialog dialog;

    protected InterstAdvance() {
        this("NativeInterstAdFailMsg");
    }

    /**
     * Lets subclasses keep the dialog behaviour under their own fail key.
     */
    protected InterstAdvance(String failKey) {
        super(failKey);
    }

    public static InterstAdvance getInstance(Activity activity) {
        if (instance == null) {
            instance = new InterstAdvance();
        }
        return point(activity, instance);
    }

    @Override
    protected BaseAd create(String id) {
        return new NativeAdvanceAd(activity, id, this);
    }

    /** A native ad shown as an interstitial, from the first of the ids that loads. */
    public void setInterstShow(List<String> ids) {
        load(null, ids);
    }

    /** Shows the loaded ad in a dialog of its own. */
    @Override
    protected void show() {
        // A new dialog is made each time; the previous one was dismissed in destroyAd, which load
        // runs before every request.
        dialog = new Dialog(activity);
        dialog.setContentView(ad.getAdView());
        dialog.show();
    }

    /**
     * The ad is released before the dialog is dismissed. Dismiss errors are swallowed like the
     * ad's, and the field is cleared either way, so a second call finds nothing to dismiss.
     */
    @Override
    public void destroyAd() {
        super.destroyAd();
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
        dialog = null;
    }

    public void destroy() {
        destroyAd();
    }
}
