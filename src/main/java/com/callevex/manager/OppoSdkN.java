/*
 * Maps the ISdk calls onto the plain Oppo loaders, all using the activity saved in init. Banners
 * load with the oppo config's banner id, spots show InterLoader's ad, and splashes are loaded by
 * SplashLoader. The single lazily created instance keeps that activity, so init has to come first.
 * destorySpot tears down four interstitial and video loaders, and onDestory exits MobAdManager.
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
 * 普通信息流，不拿获手机信息的类
 */


public class OppoSdkN implements ISdk {
    private Activity mActivity;
    private InterLoader interLoader;

    private static OppoSdkN oppoSdkN;

    public static OppoSdkN getInstance() {
        if (oppoSdkN == null) {
            oppoSdkN = new OppoSdkN();
        }
        return oppoSdkN;
    }

    @Override
    public void init(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void showBanner(ViewGroup viewGroup) {
        // The banner id is read from Configure on every call rather than cached.
        BannerLoader.getInstance(mActivity).load(viewGroup, Configure.getIdModel("oppo").getBid());
    }

    @Override
    public void loadSpot() {
    }

    @Override
    public void showSpot(ViewGroup viewGroup) {
        InterLoader.getInstance(mActivity).showAd();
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
        // One try covers all four calls, so an exception in any of them skips the calls after it
        // and is swallowed.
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
