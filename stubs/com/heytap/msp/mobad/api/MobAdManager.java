/*
 * Stand-in for the OPPO ad SDK, an ad service that is neither served nor rebuilt here: it only
 * records whether the SDK has been initialised with an app id, which every ad load checks.
 */
package com.heytap.msp.mobad.api;

import android.content.Context;
import android.text.TextUtils;

public class MobAdManager {
    private static MobAdManager instance;
    private boolean initialised;

    public static MobAdManager getInstance() {
        if (instance == null) {
            instance = new MobAdManager();
        }
        return instance;
    }

    /** Initialised only with a non-empty app id. */
    public void init(Context context, String appId, InitParams params) {
        initialised = !TextUtils.isEmpty(appId);
    }

    public boolean isInitialised() {
        return initialised;
    }

    public void exit(Context context) {
        initialised = false;
    }
}
