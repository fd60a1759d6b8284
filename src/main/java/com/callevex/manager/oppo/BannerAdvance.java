/*
 * Renders a native ad into a given container through one lazily made shared instance. When every
 * id fails, the message is stored under "NativeBannerAdFailMsg". BannerNative reuses the same
 * behaviour with its own instance.
 */
package com.callevex.manager.oppo;

import android.app.Activity;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.ad.BaseAd;
import com.heytap.msp.mobad.api.ad.NativeAdvanceAd;

import java.util.List;

public class BannerAdvance extends AdLoader {
    private static BannerAdvance instance;

    BannerAdvance() {
        super("NativeBannerAdFailMsg");
    }

    /**
     * The shared activity is reset to the caller's on every call, even when the instance already
     * exists, so the next ad is created there.
     */
    public static BannerAdvance getInstance(Activity activity) {
        if (instance == null) {
            instance = new BannerAdvance();
        }
        return point(activity, instance);
    }

    @Override
    protected BaseAd create(String id) {
        return new NativeAdvanceAd(activity, id, this);
    }

    /** A native ad rendered into the container, from the first of the ids that loads. */
    public void setBannerShow(ViewGroup viewGroup, List<String> ids) {
        load(viewGroup, ids);
    }

    public void destroy(ViewGroup viewGroup) {
        destroyAd();
    }
}
