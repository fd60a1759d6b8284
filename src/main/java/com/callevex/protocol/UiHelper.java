/*
 * Converts dp to pixels by multiplying by the screen density; for example, 10 dp at density 2.0 is
 * 20.0.
 */
package com.callevex.protocol;

import android.content.Context;

public class UiHelper {
    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
