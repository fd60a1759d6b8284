/*
 * Stores the application context in a static field for code that has none of its own, then starts
 * the ad SDK with the "oppo" app id and debug set by "isLog". mContext must be set first, because
 * getIdModel reads the settings through it.
 */
package com.game.main;

import android.app.Application;
import android.content.Context;

import com.callevex.sdk.Configure;
import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;

public class CmgameApplication extends Application {
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        InitParams params = new InitParams.Builder().setDebug(Configure.isOpen(this, "isLog")).build();
        MobAdManager.getInstance().init(this, Configure.getIdModel("oppo").getAppid(), params);
    }
}
