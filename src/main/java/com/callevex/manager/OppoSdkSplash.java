/*
 * Splits the oppo native ids into banner and spot lists during init, and shows banners through
 * BannerAdvance with bannerlist. showSplash calls InterLoader.showAd, and showSpot calls
 * SplashLoader.load. The shared instance is created lazily, and init must run before showBanner so
 * that bannerlist is filled. Teardown exits MobAdManager and ignores any exception.
 */
package com.callevex.manager;

import android.app.Activity;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.MobAdManager;
import com.callevex.manager.oppo.BannerAdvance;
import com.callevex.manager.oppo.InterLoader;
import com.callevex.manager.oppo.SplashLoader;
import com.callevex.sdk.Configure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OppoSdkSplash implements ISdk {
    private Activity mAct;
    private InterLoader interLoader;

    private List<String> bannerlist = new ArrayList<>();
    private List<String> spotlist = new ArrayList<>();

    private static OppoSdkSplash oppo;

    public static OppoSdkSplash getInstance() {
        if (oppo == null) {
            oppo = new OppoSdkSplash();
        }
        return oppo;
    }

    @Override
    public void init(Activity act) {
        this.mAct = act;
        getList();
    }

    /**
     * With one id, the loop moves it to spotlist and bannerlist ends empty. An empty list leaves
     * both lists empty, and a null list makes addAll throw NullPointerException out of init. With
     * n ids of two or more, spotlist gets ceil(n/2), e.g. 5 ids give 3 spots and 2 banners.
     */
    private void getList() {
        List<String> bi = Configure.getIdModel("oppo").getNativeidList();
        bannerlist.addAll(bi);
        Collections.shuffle(bannerlist);
        for (int i = 0; i < bannerlist.size(); i++) {
            if (spotlist.size() / bannerlist.size() < 1) {
                spotlist.add(bannerlist.get(i));
                bannerlist.remove(i);
            }
        }
    }

    @Override
    public void showBanner(final ViewGroup viewGroup) {
        BannerAdvance.getInstance(mAct).setBannerShow(viewGroup, bannerlist);
    }

    @Override
    public void closeBanner(ViewGroup viewGroup) {
        BannerAdvance.getInstance(mAct).destroy(viewGroup);
    }

    @Override
    public void showSplash(final ViewGroup view) {
        InterLoader.getInstance(mAct).showAd();
    }

    @Override
    public void loadSpot() {

    }

    @Override
    public void showSpot(ViewGroup viewGroup) {
        SplashLoader.getInstance(mAct).load();
    }

    @Override
    public void destorySpot() {
    }

    @Override
    public void onDestory() {
        try {
            MobAdManager.getInstance().exit(mAct);
        }catch (Exception e){

        }
    }
}
