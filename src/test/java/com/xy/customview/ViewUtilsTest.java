/*
 * Exercises the audit menu that six taps on BaseMain's tap target open. Opening it copies the
 * device id and shows the bundle in the title. Audit mode adds one item, the scanner, so the menu
 * has 9 items in audit mode and 8 otherwise. The inAudits preference forces the mode (2 on, 1
 * off). Without that, a server version of 1, read from the encrypted loginjson preference or from
 * HttpjsonUtils.jsonstr, turns audit mode off. openMenu, pick and confirm drive the dialogs and
 * advance the main looper, and each test checks one item's effect on preferences, clipboard,
 * dialogs or the activity.
 */
package com.xy.customview;

import static com.game.main.BaseMainTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import com.callevex.manager.oppo.BannerLoader;
import com.game.main.BaseMain;
import com.game.main.R;
import com.xy.httpreq.HttpjsonUtils;
import com.xy.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** The audit menu as BaseMain adds it: six taps on the tap target, then an item of the list. */
@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {
    private BaseMain main;

    @Before
    public void setUp() {
        // jsonstr is static and outlives an activity, so it is cleared before each test to keep a
        // server version set by one test from changing the item count in the next.
        HttpjsonUtils.jsonstr = null;
        main = start();
    }

    @Test
    public void sixTapsCopyTheDeviceIdAndOpenTheListTitledWithTheBundle() {
        Settings.Secure.putString(main.getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
        AlertDialog menu = openMenu();
        assertEquals("device-7", clipboard());
        assertEquals("当前bundle：0", shadowOf(menu).getTitle().toString());
    }

    @Test
    public void auditModeFollowsInAuditsAndTheServerVersion() throws Exception {
        assertEquals("no server version: audit", 9, items(openMenu()).size());
        SpUtils.put(main, "loginjson", encrypt("{\"serverVersion\":1}"));
        assertEquals("cached server version is ours", 8, items(openMenu()).size());
        // With the cached login JSON emptied, jsonstr is the only place left to read the server
        // version from.
        SpUtils.put(main, "loginjson", "");
        HttpjsonUtils.jsonstr = encrypt("{\"serverVersion\":1}");
        assertEquals("in-memory server version is ours", 8, items(openMenu()).size());
        // The forced value wins over the server version: 2 turns audit mode on although version 1
        // would turn it off.
        SpUtils.put(main, "inAudits", 2);
        assertEquals("forced on", 9, items(openMenu()).size());
        SpUtils.put(main, "inAudits", 1);
        assertEquals("forced off", 8, items(openMenu()).size());
    }

    @Test
    public void auditModeItemStoresTheFlippedMode() {
        // With no forced value and no server version the app is in audit mode, so item 0 offers
        // the switch to formal mode; confirming stores 1 and finishes the activity.
        AlertDialog confirm = pick(0);
        assertEquals("是否切换为正式模式", shadowOf(confirm).getTitle().toString());
        confirm(confirm);
        assertEquals(1, SpUtils.getInt(main, "inAudits"));
        assertTrue(main.isFinishing());

        // A fresh activity is needed because the previous one is finishing; starting from 1,
        // confirming stores 2.
        main = start();
        SpUtils.put(main, "inAudits", 1);
        confirm(pick(0));
        assertEquals(2, SpUtils.getInt(main, "inAudits"));
    }

    @Test
    public void errorInterfaceItemStores3() {
        confirm(pick(1));
        assertEquals(3, SpUtils.getInt(main, "inAudits"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void paramsItemShowsAndCopiesTheDecodedLoginJson() throws Exception {
        // With nothing stored under loginjson the message is the string "null".
        assertEquals("null", shadowOf(pick(2)).getMessage().toString());
        SpUtils.put(main, "loginjson", encrypt("{\"trackType\":\"2\"}"));
        assertEquals("{\"trackType\":\"2\"}", shadowOf(pick(2)).getMessage().toString());
        assertEquals("{\"trackType\":\"2\"}", clipboard());
    }

    @Test
    public void clearCacheItemEmptiesThePreferences() {
        SpUtils.put(main, "inAudits", 2);
        pick(3);
        assertEquals(0, SpUtils.getInt(main, "inAudits"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void versionItemListsTheVersionCodeAndName() {
        List<String> items = items(pick(4));
        assertTrue(items.contains("版本号：1"));
        assertTrue(items.contains("版本名称：1.0"));
    }

    @Test
    public void areaItemSetsTheFlag() {
        pick(5);
        assertTrue(ViewUtils.isview);
    }

    @Test
    public void adMessageItemListsAFailedBanner() {
        // The empty position id makes the load fail with code 1002, and the ad message item is
        // expected to list that failure under the system banner heading.
        BannerLoader.getInstance(main).load(main.bannerContainer, "");
        assertEquals(0, main.bannerContainer.getChildCount());
        String message = shadowOf(pick(6)).getMessage().toString();
        assertTrue(message, message.contains("系统banner广告：\n1002: position id is empty\n原生banner广告："));
    }

    @Test
    public void userModeButtonsStoreTheTrackTypeAndExit() {
        // The user mode buttons call System.exit. This manager turns that call into a
        // SecurityException so the test JVM keeps running, and it allows every other permission
        // check so Robolectric still works. The old manager is put back in finally.
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission p) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            userMode(R.id.dialog_natural, "", true, "自然用户模式");
            userMode(R.id.dialog_union, "1", true, "联盟用户模式1");
            userMode(R.id.dialog_store, "2", true, "商店用户模式2");
            userMode(R.id.dialog_normal, "", false, "正常模式");
        } finally {
            System.setSecurityManager(old);
        }
    }

    private void userMode(int button, String trackType, boolean testMode, String toast) {
        // A fresh activity for each button, because the previous button finished the last one.
        main = start();
        View view = pick(7).findViewById(button);
        try {
            view.performClick();
            // Reached only if the click returns without calling System.exit.
            fail("no exit");
        } catch (SecurityException expected) {
        }
        assertEquals(trackType, SpUtils.getStr(main, "test_trackType"));
        assertEquals(testMode, SpUtils.getBoolean(main, "test_network_mode"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith(toast));
        assertTrue(main.isFinishing());
    }

    @Test
    public void scanItemInAuditModeStartsTheScanner() {
        SpUtils.put(main, "inAudits", 2);
        pick(8);
        assertEquals("com.google.zxing.client.android.SCAN", shadowOf(main).getNextStartedActivityForResult().intent.getAction());
    }

    private AlertDialog openMenu() {
        ViewGroup content = main.findViewById(android.R.id.content);
        // The tap target is the first child of the content view's second child.
        View target = ((ViewGroup) content.getChildAt(1)).getChildAt(0);
        for (int i = 0; i < 6; i++) {
            target.performClick();
        }
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Picks the item and waits the second before it runs; the dialog that it opens. */
    private AlertDialog pick(int item) {
        shadowOf(openMenu()).clickOnItem(item);
        // Without advancing the main looper the item's action has not run yet, and getLatestDialog
        // would still return the menu.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void confirm(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the click posted to the main looper, so the stored value and finishing are in
        // place before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> items(AlertDialog dialog) {
        CharSequence[] items = shadowOf(dialog).getItems();
        // copyOf into String[] requires each item to be a String; the result is a fixed-size list.
        return Arrays.asList(Arrays.copyOf(items, items.length, String[].class));
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Builds loginjson and jsonstr values in the Base64 AES/ECB form that the app decodes, as the
     * params item test shows by displaying the plain JSON.
     */
    private static String encrypt(String json) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("callevex2022oppo".getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
