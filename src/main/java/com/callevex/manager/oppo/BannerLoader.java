/*
 * Shows the system banner for one id in a container through one shared instance, and stores a
 * failure under "BannerAdFailMsg". BannerLocationLoader adds the id taken from the settings.
 */
package com.callevex.manager.oppo;

import android.app.Activity;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.ad.BaseAd;

import java.util.Collections;

public class BannerLoader extends AdLoader {
    private static BannerLoader instance;

    BannerLoader() {
        super("BannerAdFailMsg");
    }

    public static BannerLoader getInstance(Activity activity) {
        if (instance == null) {
            instance = new BannerLoader();
        }
        return point(activity, instance);
    }

    @Override
    protected BaseAd create(String id) {
        return new BannerAd(activity, id, this);
    }

    /** The system banner for this id, in the container. */
    public void load(ViewGroup viewGroup, String id) {
        // A one-item list gives no fallback: the first failure ends the attempt and stores the
        // message.
        load(viewGroup, Collections.singletonList(id));
    }

    public void destory(ViewGroup viewGroup) {
        destroyAd();
    }
}
