/*
 * Puts a template native ad for one given id into a container through one shared instance. A
 * failure is stored under "TempBannerAdFailMsg".
 */
package com.callevex.manager.oppo;

import android.app.Activity;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.ad.BaseAd;
import com.heytap.msp.mobad.api.ad.NativeTempletAd;

import java.util.Collections;

public class BannerTempletLoader extends AdLoader {
    private static BannerTempletLoader instance;

    BannerTempletLoader() {
        super("TempBannerAdFailMsg");
    }

    public static BannerTempletLoader getInstance(Activity activity) {
        if (instance == null) {
            instance = new BannerTempletLoader();
        }
        return point(activity, instance);
    }

    @Override
    protected BaseAd create(String id) {
        return new NativeTempletAd(activity, id, this);
    }

    /** The template banner for this id, in the container. */
    public void show(String id, ViewGroup viewGroup) {
        // A one-item list means there is no fallback id; load first destroys any previous ad of
        // this instance.
        load(viewGroup, Collections.singletonList(id));
    }
}
