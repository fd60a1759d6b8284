/*
 * Runs each of the four ad variants through the calls a game makes on a started BaseMain: init,
 * splash, banner, spot ad, then closing the banner, destroying the spot and shutting down. Each
 * test passes the text expected in the spot dialog and whether destorySpot should close it, and
 * check asserts every step against the placeholder views.
 */
package com.callevex.manager;

import static com.game.main.BaseMainTest.shown;
import static com.game.main.BaseMainTest.start;
import static com.game.main.BaseMainTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import com.game.main.BaseMain;
import com.heytap.msp.mobad.api.MobAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The four variants over the system ads, called on a started BaseMain as the game calls them. */
@RunWith(RobolectricTestRunner.class)
public class SystemAdTest {
    @Test
    public void oppoSdkN() {
        check(OppoSdkN.getInstance(), "插屏广告 100002", true);
    }

    @Test
    public void oppoSdkLocation() {
        // Same interstitial text as OppoSdkN, but here the spot dialog is expected to stay open
        // after destorySpot.
        check(OppoSdkLocation.getInstance(), "插屏广告 100002", false);
    }

    @Test
    public void oppoSdkReward() {
        check(OppoSdkReward.getInstance(), "激励视频广告 100004", true);
    }

    @Test
    public void oppoSdkVideo() {
        check(OppoSdkVideo.getInstance(), "视频插屏广告 100003", false);
    }

    private static void check(ISdk sdk, String spot, boolean destroysSpot) {
        BaseMain main = start();
        sdk.init(main);
        sdk.showSplash(main.fullContainer);
        assertEquals("开屏广告 100005", shown());
        sdk.showBanner(main.bannerContainer);
        assertEquals("横幅广告 100001", text(main.bannerContainer));
        sdk.showSpot(main.fullContainer);
        assertEquals(spot, shown());
        // Taken now because ShadowDialog reports only the latest dialog, and the assertion below
        // must test this spot dialog.
        Dialog spotDialog = ShadowDialog.getLatestDialog();

        sdk.closeBanner(main.bannerContainer);
        assertEquals(0, main.bannerContainer.getChildCount());
        sdk.destorySpot();
        // With destroysSpot true the dialog must be dismissed, so isShowing is expected to be
        // false.
        assertEquals(!destroysSpot, spotDialog.isShowing());
        sdk.onDestory();
        // onDestory is expected to end the SDK session, leaving MobAdManager uninitialised.
        assertFalse(MobAdManager.getInstance().isInitialised());
    }
}
