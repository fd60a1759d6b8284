/*
 * The same banner as BannerLoader, with its own shared instance and the banner id read from the
 * settings' "oppo" entry on each call.
 */
package com.callevex.manager.oppo;

import android.app.Activity;
import android.view.ViewGroup;

import com.callevex.sdk.Configure;

public class BannerLocationLoader extends BannerLoader {
    private static BannerLocationLoader instance;

    public static BannerLocationLoader getInstance(Activity activity) {
        if (instance == null) {
            instance = new BannerLocationLoader();
        }
        return point(activity, instance);
    }

    /** The system banner with the "oppo" banner id. */
    public void load(ViewGroup viewGroup) {
        // getIdModel returns null when the settings lack that entry, and this call then throws
        // NullPointerException.
        load(viewGroup, Configure.getIdModel("oppo").getBid());
    }
}
