/*
 * Starts the Oppo ad SDK with the config's app id and splits the native id list into banner and
 * spot lists. Banners are served through BannerNative, and spots through an
 * OppoNative2InterContainer that is kept and reused. init must run first: it stores the activity,
 * starts MobAdManager, reads the isAdCount switch and fills the lists. A spot request clears the
 * given container, then loads one native ad whose success callback shows it. The shared instance
 * is created lazily on the first getInstance call.
 */
package com.callevex.manager;

import android.app.Activity;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.ad.SplashAd;
import com.callevex.entry.AdIdModel;
import com.callevex.manager.oppo.BannerNative;
import com.callevex.manager.oppo.SplashLoader;
import com.callevex.nativead.common.container.ADLoadListener;
import com.callevex.nativead.oppo.OppoNative2InterContainer;
import com.callevex.sdk.Configure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OppoSdkOldNat implements ISdk {
    private Activity mAct;
    /**
     * Built on the first spot request and reused afterwards, so its spot list is fixed at that
     * point.
     */
    private OppoNative2InterContainer oppoNative;
    ViewGroup viewGroup;
    private SplashAd mSplashAd;
    private List<String> bannerlist = new ArrayList<>();

    private AdIdModel ai;
    boolean isAdCount=true;

    private List<String> spotlist = new ArrayList<>();
    private static OppoSdkOldNat oppo;
    public static OppoSdkOldNat getInstance() {
        if (oppo == null) {
            oppo = new OppoSdkOldNat();
        }
        return oppo;
    }
    @Override
    public void init(Activity act) {
        this.mAct = act;
        ai = Configure.getIdModel("oppo");
        // The SDK starts with debug output enabled before any ad is requested, using the app id
        // from the oppo ad id model.
        InitParams params = new InitParams.Builder().setDebug(true).build();
        MobAdManager.getInstance().init(act, ai.getAppid(), params);
        // Reads the isAdCount switch through the activity, so mAct must already be set on the line
        // above.
        isAdCount = Configure.isOpen(mAct,"isAdCount");
        getList();

    }


    /**
     * Same split as elsewhere: spotlist ends with ceil(n/2) ids and bannerlist with floor(n/2).
     * Example: 4 ids give 2 and 2. One id goes to both lists.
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
        this.viewGroup =viewGroup;
        try {
            // Existing children are removed before a new spot is shown; any exception here is
            // ignored and the spot still loads.
            if (viewGroup.getChildCount() > 0) {
                viewGroup.removeAllViews();
            }
        }catch (Exception e){}

        showSpotFull(viewGroup);
    }

    void showSpotFull(final ViewGroup viewGroup) {
        // Only the first call shuffles spotlist and hands it to the container; later calls reuse
        // that container without reshuffling.
        if (oppoNative == null) {
            Collections.shuffle(spotlist);
            oppoNative = new OppoNative2InterContainer(mAct);
            oppoNative.setSpotsList(spotlist);
        }
        // A failed load is ignored: nothing retries and nothing is shown.
        oppoNative.loadNativeAD(mAct, 1, 1, new ADLoadListener() {
            @Override
            public void onADLoadSuccess() {
                oppoNative.show();
            }

            @Override
            public void onADLoadFail(String s) {
            }
        });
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
            if (mSplashAd != null) {
                mSplashAd.destroyAd();
                mSplashAd = null;
            }
            MobAdManager.getInstance().exit(mAct);
        }catch (Exception e){

        }
    }
}
