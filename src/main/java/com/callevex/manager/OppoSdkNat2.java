/*
 * Splits the oppo native id list from Configure between banners and spots once, during init.
 * Whenever a banner or spot is shown, bannerlist goes to BannerAdvance and spotlist goes to
 * InterstAdvance2. Both lists live in the lazily created shared instance, so init must run before
 * showBanner or showSpot, or those calls pass empty lists. Splash loading goes to SplashLoader,
 * and teardown exits MobAdManager while ignoring any exception.
 */
package com.callevex.manager;

import android.app.Activity;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.MobAdManager;
import com.callevex.manager.oppo.BannerAdvance;
import com.callevex.manager.oppo.InterstAdvance2;
import com.callevex.manager.oppo.SplashLoader;
import com.callevex.sdk.Configure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OppoSdkNat2 implements ISdk {
    private Activity mAct;
    /**
     * Only getList fills this list, and nothing here clears it, so a second init appends the ids
     * again.
     */
    private List<String> bannerlist = new ArrayList<>();
    private List<String> spotlist = new ArrayList<>();
    private static OppoSdkNat2 oppo;
    public static OppoSdkNat2 getInstance() {
        if (oppo == null) {
            oppo = new OppoSdkNat2();
        }
        return oppo;
    }
    @Override
    public void init(Activity act) {
        this.mAct = act;
        getList();
    }

    /**
     * Ids move from bannerlist to spotlist until spotlist is at least as large, so spots get the
     * larger half. Example: 5 ids give 3 spots and 2 banners; 1 id goes to both lists. A null
     * or empty list leaves both empty.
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
                // The loop bound shrinks as ids move. Removing at i shifts the next id into slot
                // i, and the loop then steps past it, so the ids at even positions of the shuffled
                // list are the ones moved. bannerlist.size() is at least 1 inside the loop, so the
                // integer division never divides by zero; the test amounts to spotlist.size() <
                // bannerlist.size().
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
        InterstAdvance2.getInstance(mAct).setInterstShow(spotlist);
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
