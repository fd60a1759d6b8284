/*
 * Checks how the loaders handle their id lists: ids are tried in order until one loads, and when
 * none loads the container is left empty and a failure message is stored in preferences.
 */
package com.callevex.manager.oppo;

import static com.game.main.BaseMainTest.start;
import static com.game.main.BaseMainTest.text;
import static org.junit.Assert.assertEquals;

import com.game.main.BaseMain;
import com.heytap.msp.mobad.api.MobAdManager;
import com.xy.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
    @Test
    public void idsAreTriedInOrderAndAFailureIsStoredWhenNoneLoads() {
        BaseMain main = start();
        BannerAdvance banner = BannerAdvance.getInstance(main);
        // The empty first id fails with code 1002, so 100008 is expected to be shown and 100009 is
        // not reached.
        banner.setBannerShow(main.bannerContainer, Arrays.asList("", "100008", "100009"));
        assertEquals("原生广告 100008", text(main.bannerContainer));

        banner.setBannerShow(main.bannerContainer, Collections.emptyList());
        assertEquals(0, main.bannerContainer.getChildCount());
        assertEquals("no ad id configured", SpUtils.getStr(main, "NativeBannerAdFailMsg"));

        // After exit every load fails with code 1001, which the stored interstitial message is
        // expected to carry.
        MobAdManager.getInstance().exit(main);
        InterstAdvance.getInstance(main).setInterstShow(Arrays.asList("100007", "100008"));
        assertEquals("1001: SDK not initialised", SpUtils.getStr(main, "NativeInterstAdFailMsg"));
    }
}
