/*
 * Forwards the ISdk calls to Oppo loaders, using an interstitial video for spots. Banners load
 * through BannerLoader with the configured banner id, spots call InterVideoLoader.showAd, and
 * splashes go to SplashLoader. Every loader takes the activity set by init on the lazily created
 * shared instance, so init must be called first. loadSpot and destorySpot do nothing, and
 * onDestory exits MobAdManager, swallowing any exception.
 */
package com.callevex.manager;

import android.app.Activity;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.MobAdManager;
import com.callevex.manager.oppo.BannerLoader;
import com.callevex.manager.oppo.InterVideoLoader;
import com.callevex.manager.oppo.SplashLoader;
import com.callevex.sdk.Configure;

public class OppoSdkVideo implements ISdk {
    private Activity mActivity;
    private InterVideoLoader interLoader;

    private static OppoSdkVideo oppoSdkVideo;

    public static OppoSdkVideo getInstance() {
        if (oppoSdkVideo == null) {
            oppoSdkVideo = new OppoSdkVideo();
        }
        return oppoSdkVideo;
    }

    @Override
    public void init(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void showBanner(ViewGroup viewGroup) {
        BannerLoader.getInstance(mActivity).load(viewGroup, Configure.getIdModel("oppo").getBid());
    }

    @Override
    public void loadSpot() {
    }

    @Override
    public void showSpot(ViewGroup viewGroup) {
        InterVideoLoader.getInstance(mActivity).showAd();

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
    }

    @Override
    public void onDestory() {
        try {
            MobAdManager.getInstance().exit(mActivity);
        } catch (Exception e) {
        }
    }
}
