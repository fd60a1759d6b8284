/*
 * Serves banners and spots as template ads. Both read the oppo template id from Configure on each
 * call; banners go to BannerTempletLoader together with the container, and spots go to
 * TempletLoader. init stores the activity and splits the native id list into banner and spot
 * lists, the same way as the other native variants. Splash requests go to SplashLoader. The lazily
 * created shared instance must be initialised before use.
 */
package com.callevex.manager;

import android.app.Activity;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.ad.SplashAd;
import com.callevex.manager.oppo.BannerTempletLoader;
import com.callevex.manager.oppo.SplashLoader;
import com.callevex.manager.oppo.TempletLoader;
import com.callevex.sdk.Configure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OppoSdkTemplet implements ISdk {
    private Activity mAct;
    private List<String> bannerlist = new ArrayList<>();
    private List<String> spotlist = new ArrayList<>();
    private static OppoSdkTemplet oppo;
    public static OppoSdkTemplet getInstance() {
        if (oppo == null) {
            oppo = new OppoSdkTemplet();
        }
        return oppo;
    }
    private SplashAd mSplashAd;

    @Override
    public void init(Activity act) {
        this.mAct = act;
        getList();
    }

    /**
     * spotlist gets ceil(n/2) ids and bannerlist floor(n/2); for example, 2 ids give one each. A
     * single id goes into both lists, and null or empty input leaves both empty.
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
        // The template id is fetched from Configure on every show, not cached.
        BannerTempletLoader.getInstance(mAct).show(Configure.getIdModel("oppo").getTemplateid(),viewGroup );
    }
    @Override
    public void closeBanner(ViewGroup viewGroup) {
        // Closing ignores the passed container and only calls destroyAd on the loader.
        BannerTempletLoader.getInstance(mAct).destroyAd();
    }
    @Override
    public void showSplash(final ViewGroup view) {
        SplashLoader.getInstance(mAct).load();
    }

    @Override
    public void showSpot(ViewGroup viewGroup) {
        TempletLoader.getInstance(mAct).show(Configure.getIdModel("oppo").getTemplateid());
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
