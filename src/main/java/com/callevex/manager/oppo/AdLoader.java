package com.callevex.manager.oppo;

import android.app.Activity;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.ad.BaseAd;
import com.heytap.msp.mobad.api.listener.IAdListener;
import com.xy.utils.SpUtils;

import java.util.List;

/**
 * Shared by the ad loaders: ids are tried in list order, the next one after a failure. A loaded ad
 * goes into the container when there is one and is shown by {@link #show()} otherwise. When no id
 * loads, the message is stored under the key that ViewUtils.setAdMsg lists.
 */
public abstract class AdLoader implements IAdListener {
    /** The latest activity handed to any loader; every loader shows its ads there. */
    protected static Activity activity;
    private final String failKey;
    private List<String> ids;
    private int next;
    private ViewGroup container;
    protected BaseAd ad;

    protected AdLoader(String failKey) {
        this.failKey = failKey;
    }

    protected static <T extends AdLoader> T point(Activity act, T loader) {
        activity = act;
        return loader;
    }

    /** The ad type that this loader shows. */
    protected abstract BaseAd create(String id);

    protected void load(ViewGroup container, List<String> ids) {
        destroyAd();
        this.container = container;
        this.ids = ids;
        next = 0;
        if (ids.isEmpty()) {
            fail("no ad id configured");
        } else {
            loadNext();
        }
    }

    private void loadNext() {
        ad = create(ids.get(next++));
        ad.loadAd();
    }

    protected void show() {
        ad.showAd();
    }

    protected void fail(String msg) {
        if (failKey != null) {
            SpUtils.put(activity, failKey, msg);
        }
    }

    @Override
    public void onAdReady() {
        if (container == null) {
            show();
        } else {
            container.removeAllViews();
            container.addView(ad.getAdView());
        }
    }

    @Override
    public void onAdFailed(int code, String msg) {
        if (next < ids.size()) {
            loadNext();
        } else {
            ad = null;
            fail(code + ": " + msg);
        }
    }

    @Override
    public void onAdClose() {
    }

    /** Errors are swallowed: the ad may belong to an activity that is already gone. */
    public void destroyAd() {
        try {
            if (ad != null) {
                ad.destroyAd();
            }
        } catch (Exception e) {
        }
        ad = null;
    }
}
