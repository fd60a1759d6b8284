package com.xy.httpreq;

import com.game.main.CmgameApplication;
import com.xy.utils.AES;
import com.xy.utils.SpUtils;

import org.json.JSONObject;

/**
 * The login json: the cached copy when there is one, else the one held in memory.
 */
public class HttpjsonUtils {
    /** The encrypted login json in memory. */
    public static String jsonstr;
    private static HttpjsonUtils instance;

    public static HttpjsonUtils getInstance() {
        if (instance == null) {
            instance = new HttpjsonUtils();
        }
        return instance;
    }

    private JSONObject json() {
        String loginjson = SpUtils.getStr(CmgameApplication.mContext, "loginjson");
        String str = AES.decode("".equals(loginjson) ? jsonstr : loginjson);
        try {
            return new JSONObject(str);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /** The value in the login json, 0 when it is missing. */
    public int getInt(String key) {
        return json().optInt(key);
    }

    /** The tester's track type while test_network_mode is on, else the login json's. */
    public String getTrackType() {
        if (SpUtils.getBoolean(CmgameApplication.mContext, "test_network_mode")) {
            return SpUtils.getStr(CmgameApplication.mContext, "test_trackType");
        }
        return json().optString("trackType");
    }
}
