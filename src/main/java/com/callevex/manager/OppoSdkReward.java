/*
 * Wires the ISdk calls to the Oppo loaders, serving the spot as a video ad. Banners use the
 * configured banner id through BannerLoader, spots call VideoADManager.show(1), and splashes go to
 * SplashLoader. The activity saved by init feeds every loader, so init must come first on the
 * lazily created shared instance. destorySpot tears down the interstitial, video and advanced
 * interstitial loaders together, and onDestory exits MobAdManager.
 */
package com.callevex.manager;

import android.app.Activity;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.MobAdManager;
import com.callevex.manager.oppo.BannerLoader;
import com.callevex.manager.oppo.InterLoader;
import com.callevex.manager.oppo.InterVideoLoader;
import com.callevex.manager.oppo.InterstAdvance;
import com.callevex.manager.oppo.SplashLoader;
import com.callevex.sdk.Configure;
import com.callevex.video.common.VideoADManager;

/**
 * oppo 信息流
 */


public class OppoSdkReward implements ISdk {
    private Activity mActivity;
    private InterVideoLoader   interLoader;

    private static OppoSdkReward oppoSdkReward;

    public static OppoSdkReward getInstance() {
        if (oppoSdkReward == null) {
            oppoSdkReward = new OppoSdkReward();
        }
         return oppoSdkReward;
    }

    @Override
    public void init(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void showBanner(ViewGroup viewGroup) {
        BannerLoader.getInstance(mActivity).load(viewGroup,Configure.getIdModel("oppo").getBid());
    }

    @Override
    public void loadSpot() {
    }

    @Override
    public void showSpot(ViewGroup viewGroup) {
        VideoADManager.getInstance().show(1);

    }

    @Override
    public void closeBanner(ViewGroup viewGroup) {
        BannerLoader.getInstance(mActivity).destory(viewGroup);
    }

    @Override
    public void showSplash(ViewGroup viewGroup) {
        SplashLoader.getInstance(mActivity).load();
    }

    @Override
    public void destorySpot() {
        // All four destroy calls share one try, so an exception stops the remaining calls and is
        // swallowed.
        try {
            InterLoader.getInstance(mActivity).destory();
            InterVideoLoader.getInstance(mActivity).destory();
            VideoADManager.getInstance().destroy();
            InterstAdvance.getInstance(mActivity).destroy();
        }catch (Exception e){
        }
    }

    @Override
    public void onDestory() {
        try {
            MobAdManager.getInstance().exit(mActivity);
        }catch (Exception e){
        }
    }
}
