/*
 * A lazily created shared instance that reads the device's ANDROID_ID from the secure settings
 * each time it is asked.
 */
package com.xy.httpreq;

import android.content.Context;
import android.provider.Settings;

public class HttpReqUtils {
    private static HttpReqUtils instance;

    public static HttpReqUtils getInstance() {
        if (instance == null) {
            instance = new HttpReqUtils();
        }
        return instance;
    }

    /** The device's ANDROID_ID. */
    public String getUniqueID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
