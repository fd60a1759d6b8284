/*
 * Builds a screen with a full-size container and a bottom banner container. It loads the ISdk
 * variant named by the settings' "sdk" key through reflection and has it show the splash and the
 * banner, and onDestroy passes cleanup to the variant. doScan starts an outside scan activity; its
 * result returns through onActivityResult, where it is copied to the clipboard and shown in a
 * dialog.
 */
package com.game.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.callevex.manager.ISdk;
import com.callevex.sdk.Configure;
import com.xy.customview.ViewUtils;

/**
 * The game's screen: the ad variant named in the settings shows its splash and banner here, and
 * the game reaches the variant and the containers through the public fields.
 */
public class BaseMain extends Activity {
    /**
     * Matched in onActivityResult to pick out the scan's result.
     */
    static final int REQUEST_SCAN = 1;
    public ISdk sdk;
    /** Fills the screen: splash and spots. */
    public FrameLayout fullContainer;
    /** At the bottom: the banner. */
    public FrameLayout bannerContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The banner container is added after the full one, so it is drawn on top of it at the
        // bottom edge.
        FrameLayout root = new FrameLayout(this);
        fullContainer = new FrameLayout(this);
        root.addView(fullContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bannerContainer = new FrameLayout(this);
        root.addView(bannerContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
        try {
            // The class name is the manager package plus the settings value, e.g.
            // "com.callevex.manager.OppoSdkNat2". The class needs a public static no-argument
            // getInstance; a missing class or method becomes an IllegalStateException.
            sdk = (ISdk) Class.forName(ISdk.class.getPackage().getName() + "." + Configure.getSdk(this)).getMethod("getInstance").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no ISdk variant " + Configure.getSdk(this), e);
        }
        // init comes before the show calls, in the order ISdk describes.
        sdk.init(this);
        sdk.showSplash(fullContainer);
        sdk.showBanner(bannerContainer);
        ViewUtils.setAuditview(this);
    }

    @Override
    protected void onDestroy() {
        sdk.onDestory();
        super.onDestroy();
    }

    /** Starts the scanner app; its result is copied and shown. */
    public void doScan() {
        try {
            startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), REQUEST_SCAN);
        } catch (ActivityNotFoundException e) {
            // A short toast is shown when no installed app handles the scan intent.
            Toast.makeText(this, "未安装扫码应用", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan gives a result code other than RESULT_OK, and data can be null, so both
        // are checked before the text is read.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            String text = data.getStringExtra("SCAN_RESULT");
            Configure.copy(text, this);
            new AlertDialog.Builder(this).setMessage(text).create().show();
        }
    }
}
