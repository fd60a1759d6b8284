/*
 * Starts BaseMain under Robolectric and checks what a launch sets up, as well as the scan round
 * trip from request to clipboard and dialog. Its static helpers are shared with the other test
 * classes. start builds a resumed activity, shown reads the placeholder text of the latest dialog,
 * and text walks down first children to a lone TextView.
 */
package com.game.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callevex.manager.OppoSdkN;
import com.heytap.msp.mobad.api.MobAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BaseMainTest {
    @Test
    public void startShowsTheConfiguredVariantsSplashBannerAndTapTarget() {
        BaseMain main = start();

        assertTrue(MobAdManager.getInstance().isInitialised());
        assertTrue(main.sdk instanceof OppoSdkN);
        assertEquals("开屏广告 100005", shown());
        assertEquals("横幅广告 100001", text(main.bannerContainer));
        ViewGroup content = main.findViewById(android.R.id.content);
        // The second of the two children holds the tap target that ViewUtilsTest taps to open the
        // menu.
        assertEquals(2, content.getChildCount());
    }

    @Test
    public void scanResultIsCopiedAndShown() {
        BaseMain main = start();
        main.doScan();

        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        // Answers the scan request as a scanner app would, with the scanned text under the
        // SCAN_RESULT extra.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "code-42"));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("code-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("code-42", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }

    public static BaseMain start() {
        // setup runs create, start, postCreate, resume and visible, so the splash and banner are
        // already shown when this returns.
        return Robolectric.buildActivity(BaseMain.class).setup().get();
    }

    /** The text of the ad placeholder in the latest dialog, null when it is closed. */
    public static String shown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog yields null, so callers can assert that it has closed.
        return dialog.isShowing() ? text(dialog.findViewById(android.R.id.content)) : null;
    }

    /** The text of the single ad placeholder in a container. */
    public static String text(ViewGroup container) {
        // Goes down through first children until the first child is a TextView; a childless
        // container gives null here and fails with a NullPointerException on the next pass.
        while (!(container.getChildAt(0) instanceof TextView)) {
            container = (ViewGroup) container.getChildAt(0);
        }
        // Requires the TextView to be the only child, so a second ad view in the same container
        // fails the test.
        assertEquals(1, container.getChildCount());
        return ((TextView) container.getChildAt(0)).getText().toString();
    }
}
