package com.callevex.manager;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * One ad variant: the game starts it with init and then shows and closes its ads.
 */
public interface ISdk {
    void init(Activity activity);

    void showBanner(ViewGroup viewGroup);

    void loadSpot();

    void showSpot(ViewGroup viewGroup);

    void closeBanner(ViewGroup viewGroup);

    void showSplash(ViewGroup viewGroup);

    void destorySpot();

    void onDestory();
}
