/*
 * Checks the ad variants against the test settings by starting a BaseMain and reading what each ad
 * put on screen through BaseMainTest's helpers. Most tests run checkHalves, which calls splash,
 * banner and spot in that order. It then asserts that the banner and the spot show different ids
 * from the three native ids. Two tests read private lists by reflection to check how init splits
 * or shares the native ids.
 */
package com.callevex.manager;

import static com.game.main.BaseMainTest.shown;
import static com.game.main.BaseMainTest.start;
import static com.game.main.BaseMainTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import com.callevex.sdk.Configure;
import com.game.main.BaseMain;
import com.heytap.msp.mobad.api.MobAdManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The six variants that split the three configured native ids, called on a started BaseMain as
 * the game calls them.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {
    /**
     * Kept in sorted order, so the sorted union in getListGivesSpotsTheLargerHalf can be compared
     * with it directly.
     */
    private static final List<String> NATIVE_IDS = Arrays.asList("100007", "100008", "100009");

    @Test
    public void oppoSdkNat2() {
        checkHalves(OppoSdkNat2.getInstance(), start());
    }

    @Test
    public void oppoSdkOldNatInitialisesTheSdk() {
        BaseMain main = start();
        // Exits the ad SDK first, so the final assertion shows that the variant's init initialised
        // it again rather than the application start.
        MobAdManager.getInstance().exit(main);
        checkHalves(OppoSdkOldNat.getInstance(), main);
        assertTrue(MobAdManager.getInstance().isInitialised());
    }

    @Test
    public void oppoSdkOldNat2InitialisesTheSdk() {
        BaseMain main = start();
        MobAdManager.getInstance().exit(main);
        checkHalves(OppoSdkOldNat2.getInstance(), main);
        assertTrue(MobAdManager.getInstance().isInitialised());
    }

    @Test
    public void oppoSdkTransNatShowsSpotsTranslucent() {
        checkHalves(OppoSdkTransNat.getInstance(), start());
        // The latest dialog is the spot's, shown last in checkHalves; a zero FLAG_DIM_BEHIND bit
        // means dimming was cleared.
        int flags = ShadowDialog.getLatestDialog().getWindow().getAttributes().flags;
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Test
    public void oppoSdkSplashSwapsSplashAndSpot() {
        BaseMain main = start();
        ISdk sdk = OppoSdkSplash.getInstance();
        sdk.init(main);
        sdk.showSplash(main.fullContainer);
        // This variant swaps the two calls: the splash call shows the 100002 ad, and the spot call
        // shows the 100005 ad that checkHalves expects from the splash.
        assertEquals("插屏广告 100002", shown());
        sdk.showSpot(main.fullContainer);
        assertEquals("开屏广告 100005", shown());
        sdk.showBanner(main.bannerContainer);
        // After the label prefix, the banner text must be one of the three native ids; which one
        // is not fixed.
        assertTrue(NATIVE_IDS.contains(text(main.bannerContainer).substring("原生广告 ".length())));
        sdk.closeBanner(main.bannerContainer);
        assertEquals(0, main.bannerContainer.getChildCount());
    }

    @Test
    public void oppoSdkTempletShowsTheTemplateId() {
        BaseMain main = start();
        ISdk sdk = OppoSdkTemplet.getInstance();
        sdk.init(main);
        sdk.showBanner(main.bannerContainer);
        // Banner and spot both show the same template id, while the native variants show different
        // ids.
        assertEquals("模板广告 100006", text(main.bannerContainer));
        sdk.showSpot(main.fullContainer);
        assertEquals("模板广告 100006", shown());
        sdk.closeBanner(main.bannerContainer);
        assertEquals(0, main.bannerContainer.getChildCount());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void getListGivesSpotsTheLargerHalf() throws Exception {
        OppoSdkNat2 sdk = new OppoSdkNat2();
        sdk.init(start());
        // Reads by name the private lists that init fills.
        List<String> banners = (List<String>) field(OppoSdkNat2.class, "bannerlist").get(sdk);
        List<String> spots = (List<String>) field(OppoSdkNat2.class, "spotlist").get(sdk);
        // With three ids, the banner gets one and the spot two; sorted together, they must be
        // exactly the three ids, so none is lost or repeated.
        assertEquals(1, banners.size());
        assertEquals(2, spots.size());
        List<String> all = new ArrayList<>(spots);
        all.addAll(banners);
        all.sort(null);
        assertEquals(NATIVE_IDS, all);
    }

    /** With one configured id, the sharing branch gives it to both the banner and the spot. */
    @Test
    public void getListSharesASingleId() throws Exception {
        BaseMain main = start();
        Field config = field(Configure.class, "config");
        // Edits the settings object that Configure keeps cached after start(), so init reads a
        // one-id list without a new file.
        JSONObject oppo = ((JSONObject) config.get(null)).getJSONObject("oppo");
        Object ids = oppo.get("nativeid");
        oppo.put("nativeid", new JSONArray().put("100007"));
        try {
            for (ISdk sdk : new ISdk[] {new OppoSdkNat2(), new OppoSdkOldNat(), new OppoSdkOldNat2(),
                    new OppoSdkTemplet(), new OppoSdkTransNat()}) {
                sdk.init(main);
                String name = sdk.getClass().getSimpleName();
                // The class name is the assertion message, so a failure says which variant went
                // wrong.
                assertEquals(name, Arrays.asList("100007"), field(sdk.getClass(), "bannerlist").get(sdk));
                assertEquals(name, Arrays.asList("100007"), field(sdk.getClass(), "spotlist").get(sdk));
            }
        } finally {
            // The original array is restored in finally, so later tests in the same process see
            // three ids again.
            oppo.put("nativeid", ids);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        // getDeclaredField searches only the class itself, and setAccessible lets the test read
        // its private fields.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** The banner and the spot each show a native id, from different halves of the list. */
    private static void checkHalves(ISdk sdk, BaseMain main) {
        // Runs the calls in the order BaseMain uses: init, splash, banner, spot, and then close.
        sdk.init(main);
        sdk.showSplash(main.fullContainer);
        assertEquals("开屏广告 100005", shown());
        sdk.showBanner(main.bannerContainer);
        String banner = text(main.bannerContainer);
        sdk.showSpot(main.fullContainer);
        String spot = shown();
        assertTrue(banner, NATIVE_IDS.contains(banner.substring("原生广告 ".length())));
        assertTrue(spot, NATIVE_IDS.contains(spot.substring("原生广告 ".length())));
        // Both texts share the same prefix, so different texts mean different ids.
        assertNotEquals(banner, spot);
        sdk.closeBanner(main.bannerContainer);
        // Closing the banner must leave its container empty.
        assertEquals(0, main.bannerContainer.getChildCount());
    }
}
