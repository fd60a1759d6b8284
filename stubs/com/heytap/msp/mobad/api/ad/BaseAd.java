/*
 * Stand-in for the OPPO ad SDK, shared by every ad type: a load fails with a code and a message
 * naming the cause when the SDK is not initialised or the position id is empty, and succeeds
 * otherwise. A loaded ad is a plain solid placeholder, either a view for the caller's container
 * or a dialog that fires onAdClose when it is dismissed.
 */
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.listener.IAdListener;

public class BaseAd {
    public static final int CODE_NOT_INITIALISED = 1001;
    public static final int CODE_EMPTY_POSITION_ID = 1002;

    private final Activity activity;
    private final String posId;
    private final IAdListener listener;
    private final String label;
    private final int color;
    private TextView view;
    private Dialog dialog;

    protected BaseAd(Activity activity, String posId, IAdListener listener, String label, int color) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
        this.label = label;
        this.color = color;
    }

    public void loadAd() {
        if (!MobAdManager.getInstance().isInitialised()) {
            listener.onAdFailed(CODE_NOT_INITIALISED, "SDK not initialised");
        } else if (TextUtils.isEmpty(posId)) {
            listener.onAdFailed(CODE_EMPTY_POSITION_ID, "position id is empty");
        } else {
            listener.onAdReady();
        }
    }

    /** The placeholder, for the caller to add to a container. */
    public View getAdView() {
        if (view == null) {
            view = new TextView(activity);
            view.setText(label + " " + posId);
            view.setTextColor(0xFFFFFFFF);
            view.setBackgroundColor(color);
            view.setGravity(Gravity.CENTER);
            view.setMinHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
        }
        return view;
    }

    /** Shows the placeholder in a dialog; a tap on it closes the dialog. */
    public void showAd() {
        dialog = new Dialog(activity);
        dialog.setContentView(getAdView());
        dialog.setOnDismissListener(d -> listener.onAdClose());
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public void destroyAd() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
