/*
 * Sends the ISdk ad calls to the location-variant Oppo loaders: banners go to
 * BannerLocationLoader, spots to InterLocationLoader and splashes to SplashLoader. Each loader is
 * fetched through getInstance with the activity that init stored. There is one shared instance,
 * created lazily, so init must run before any show or close call can pass that activity on.
 * loadSpot and destorySpot do nothing, and teardown only exits MobAdManager.
 */
package com.callevex.manager;

import android.app.Activity;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.MobAdManager;
import com.callevex.manager.oppo.BannerLocationLoader;
import com.callevex.manager.oppo.InterLoader;
import com.callevex.manager.oppo.InterLocationLoader;
import com.callevex.manager.oppo.SplashLoader;

/**
 * 加手机位置信息
 */


public class OppoSdkLocation implements ISdk {
    private Activity mActivity;
    private InterLoader interLoader;

    private static OppoSdkLocation oppoSdkLocation;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static OppoSdkLocation getInstance() {
        if (oppoSdkLocation == null) {
            oppoSdkLocation = new OppoSdkLocation();
        }
         return oppoSdkLocation;
    }

    @Override
    public void init(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void showBanner(ViewGroup viewGroup) {
        BannerLocationLoader.getInstance(mActivity).load(viewGroup);
    }

    @Override
    public void loadSpot() {

    }

    @Override
    public void showSpot(ViewGroup viewGroup) {
        InterLocationLoader.getInstance(mActivity).load();
    }

    @Override
    public void closeBanner(ViewGroup viewGroup) {
        BannerLocationLoader.getInstance(mActivity).destory(viewGroup);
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
            // Any exception from exit is swallowed, so teardown never propagates it.
            MobAdManager.getInstance().exit(mActivity);
        }catch (Exception e){
        }
    }
}
