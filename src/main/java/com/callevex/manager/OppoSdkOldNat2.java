/*
 * Starts the Oppo ad SDK with the configured app id and divides the native ids between banner and
 * spot lists. Banners are delegated to BannerNative and spots to InterstNative2. init stores the
 * activity, initialises MobAdManager and fills the lists, so it must come before the show calls.
 * Each spot request reshuffles spotlist in place before passing it on, so InterstNative2 sees a
 * different order on each call. The instance is shared and created lazily.
 */
package com.callevex.manager;

import android.app.Activity;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.ad.SplashAd;
import com.callevex.entry.AdIdModel;
import com.callevex.manager.oppo.BannerNative;
import com.callevex.manager.oppo.InterstNative2;
import com.callevex.manager.oppo.SplashLoader;
import com.callevex.sdk.Configure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OppoSdkOldNat2 implements ISdk {
    private Activity mAct;
    private List<String> bannerlist = new ArrayList<>();

    private AdIdModel ai;

    private List<String> spotlist = new ArrayList<>();
    private static OppoSdkOldNat2 oppo;
    public static OppoSdkOldNat2 getInstance() {
        if (oppo == null) {
            oppo = new OppoSdkOldNat2();
        }
        return oppo;
    }
    private SplashAd mSplashAd;

    @Override
    public void init(Activity act) {
        this.mAct = act;
        ai = Configure.getIdModel("oppo");
        InitParams params = new InitParams.Builder().setDebug(true).build();
        // Initialisation uses debug mode and runs on every init call. getList then appends ids to
        // lists that are never cleared.
        MobAdManager.getInstance().init(act, ai.getAppid(), params);
        getList();

    }


    /**
     * Spotlist receives ceil(n/2) ids and bannerlist floor(n/2); for example 3 ids give 2 spots
     * and 1 banner, and one id goes to both lists.
     */
    private void getList() {
        List<String> bi = Configure.getIdModel("oppo").getNativeidList();
        if (bi != null && bi.size() != 0) {
            if (bi.size() == 1) {
                bannerlist.addAll(bi);
                spotlist.addAll(bi);
            }else {
                bannerlist.addAll(bi);
                Collections.shuffle(bannerlist);
                for (int i = 0; i < bannerlist.size(); i++) {
                    if (spotlist.size() / bannerlist.size() < 1) {
                        spotlist.add(bannerlist.get(i));
                        bannerlist.remove(i);
                    }
                }
            }
        }
    }

    @Override
    public void showBanner(final ViewGroup viewGroup) {
        BannerNative.getInstance(mAct).setBannerShow(viewGroup, bannerlist);
    }
    @Override
    public void closeBanner(ViewGroup viewGroup) {
        BannerNative.getInstance(mAct).destroy(viewGroup);
    }
    @Override
    public void showSplash(final ViewGroup view) {
        SplashLoader.getInstance(mAct).load();
    }

    @Override
    public void showSpot(ViewGroup viewGroup) {
        // The shuffle reorders the shared spotlist itself, not a copy, so the new order persists
        // into later calls.
        Collections.shuffle(spotlist);
        InterstNative2.getInstance(mAct).setInterstShow(spotlist);
    }

    @Override
    public void loadSpot() {

    }

    @Override
    public void destorySpot() {
    }

    @Override
    public void onDestory() {
        // destroyAd runs only when mSplashAd is set, and the field is nulled so a repeat call
        // skips it. Any exception, including one from exit, is swallowed.
        try {
            if (mSplashAd != null) {
                mSplashAd.destroyAd();
                mSplashAd = null;
            }
            MobAdManager.getInstance().exit(mAct);
        }catch (Exception e){

        }
    }
}
