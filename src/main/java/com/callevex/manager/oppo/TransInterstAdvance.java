/*
 * The dialog interstitial of InterstAdvance, made see-through after it is shown. It keeps its own
 * shared instance and InterstAdvance's fail key.
 */
package com.callevex.manager.oppo;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

public class TransInterstAdvance extends InterstAdvance {
    private static TransInterstAdvance instance;

    public static TransInterstAdvance getInstance(Activity activity) {
        if (instance == null) {
            instance = new TransInterstAdvance();
        }
        return point(activity, instance);
    }

    /** The dialog is translucent: no background and no dimming behind it. */
    @Override
    protected void show() {
        super.show();
        // The dialog field is set by super.show(), so these steps must come after it.
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
