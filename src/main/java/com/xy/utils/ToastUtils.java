/*
 * Shows a long toast through the application context, so no activity is needed.
 */
package com.xy.utils;

import android.widget.Toast;

import com.game.main.CmgameApplication;

public class ToastUtils {
    public static void showLongToast(String text) {
        Toast.makeText(CmgameApplication.mContext, text, Toast.LENGTH_LONG).show();
    }
}
