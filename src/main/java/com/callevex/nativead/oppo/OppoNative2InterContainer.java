package com.callevex.nativead.oppo;

import android.app.Activity;

import com.callevex.manager.oppo.InterstAdvance;
import com.callevex.nativead.common.container.ADLoadListener;

import java.util.List;

/**
 * A native interstitial that is loaded first and shown on demand: the listener hears whether one
 * of the spot ids loaded, and show() then puts it on screen.
 */
public class OppoNative2InterContainer extends InterstAdvance {
    private List<String> spots;
    private ADLoadListener listener;

    public OppoNative2InterContainer(Activity activity) {
        point(activity, this);
    }

    public void setSpotsList(List<String> spots) {
        this.spots = spots;
    }

    /** Tries the spot ids in order; the count and type are the game's and are not sent to the ad. */
    public void loadNativeAD(Activity activity, int count, int type, ADLoadListener listener) {
        point(activity, this);
        this.listener = listener;
        setInterstShow(spots);
    }

    @Override
    public void onAdReady() {
        listener.onADLoadSuccess();
    }

    @Override
    protected void fail(String msg) {
        super.fail(msg);
        listener.onADLoadFail(msg);
    }

    @Override
    public void show() {
        super.show();
    }
}
