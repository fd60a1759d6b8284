package com.xy.utils;

import android.content.Context;

import com.callevex.protocol.UiHelper;

public class Utils {
    /** Pixels for dp, rounded. */
    public static int dip2px(Context context, float dp) {
        // Rounds the dp conversion; for example, 1.5 dp at density 3.0 gives 4.5, which rounds to
        // 5.
        return Math.round(UiHelper.dp2px(context, dp));
    }
}
