package com.callevex.video.common;

import com.callevex.manager.oppo.AdLoader;
import com.callevex.sdk.Configure;
import com.heytap.msp.mobad.api.ad.BaseAd;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;

import java.util.Collections;

/**
 * The reward video, shown on the activity that the ad loaders were last handed.
 */
public class VideoADManager extends AdLoader {
    private static VideoADManager instance;

    private VideoADManager() {
        super("RewardAdFailMsg");
    }

    public static VideoADManager getInstance() {
        if (instance == null) {
            instance = new VideoADManager();
        }
        return instance;
    }

    @Override
    protected BaseAd create(String id) {
        return new RewardVideoAd(activity, id, this);
    }

    /** Loads the reward video with the "oppo" reward id and shows it; the game's slot is not sent to the ad. */
    public void show(int slot) {
        load(null, Collections.singletonList(Configure.getIdModel("oppo").getRid()));
    }

    public void destroy() {
        destroyAd();
    }
}
