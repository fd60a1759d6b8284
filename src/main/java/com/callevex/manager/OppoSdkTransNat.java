/*
 * Divides the oppo native ids from Configure into banner and spot lists once, in init. On each
 * show it passes bannerlist to BannerAdvance and spotlist to TransInterstAdvance. The lists belong
 * to the lazily created shared instance and are only ever appended to, so init must run before the
 * show calls, and a second init adds the ids again. Splash loading goes to SplashLoader, and
 * onDestory exits MobAdManager, ignoring any exception.
 */
package com.callevex.manager;

import android.app.Activity;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.MobAdManager;
import com.callevex.manager.oppo.BannerAdvance;
import com.callevex.manager.oppo.SplashLoader;
import com.callevex.manager.oppo.TransInterstAdvance;
import com.callevex.sdk.Configure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OppoSdkTransNat implements ISdk {
    private Activity mAct;
    private List<String> bannerlist = new ArrayList<>();

    private List<String> spotlist = new ArrayList<>();
    private static OppoSdkTransNat oppo;
    public static OppoSdkTransNat getInstance() {
        if (oppo == null) {
            oppo = new OppoSdkTransNat();
        }
        return oppo;
    }
    @Override
    public void init(Activity act) {
        this.mAct = act;
        getList();
    }

    /**
     * Moves ids to spotlist until it is no smaller than bannerlist: 5 ids give 3 spots and 2
     * banners, and one id goes to both lists.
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
                // Each pass removes the id it moved, which shrinks the loop bound. The loop stops
                // once spotlist is no smaller than bannerlist; with 4 ids that happens after two
                // moves, leaving 2 and 2. The divisor is at least 1 while the loop runs.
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
        BannerAdvance.getInstance(mAct).setBannerShow(viewGroup, bannerlist);
    }
    @Override
    public void closeBanner(ViewGroup viewGroup) {
        BannerAdvance.getInstance(mAct).destroy(viewGroup);
    }
    @Override
    public void showSplash(final ViewGroup view) {
        SplashLoader.getInstance(mAct).load();
    }

    @Override
    public void showSpot(ViewGroup viewGroup) {
        TransInterstAdvance.getInstance(mAct).setInterstShow(spotlist);
    }

    @Override
    public void loadSpot() {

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
