/*
 * Stand-in for the OPPO ad SDK's ad listeners: one listener serves every ad type here.
 */
package com.heytap.msp.mobad.api.listener;

public interface IAdListener {
    void onAdReady();

    void onAdFailed(int code, String msg);

    void onAdClose();
}
