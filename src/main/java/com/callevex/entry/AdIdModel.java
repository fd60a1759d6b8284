/*
 * Turns one platform's JSON object into fixed ad id strings plus a list of native ids, all read
 * once in the constructor and only returned afterwards. Configure.getIdModel builds a new model
 * from the settings on each call, and the loaders take single ids from it.
 */
package com.callevex.entry;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad ids of one platform, as the settings file lists them.
 */
public class AdIdModel {
    /**
     * Each string field comes from optString, so a missing key gives a string and never null.
     */
    private final String appid;
    private final String bid;
    private final String iid;
    private final String vid;
    private final String rid;
    private final String sid;
    private final String templateid;
    private final List<String> nativeidList = new ArrayList<>();

    public AdIdModel(JSONObject json) {
        appid = json.optString("appid");
        bid = json.optString("bid");
        iid = json.optString("iid");
        vid = json.optString("vid");
        rid = json.optString("rid");
        sid = json.optString("sid");
        templateid = json.optString("templateid");
        // When "nativeid" is absent or not an array, the list stays empty, and AdLoader.load
        // reports an empty list as a failure; optString turns a number element such as 100007 into
        // "100007".
        JSONArray nativeids = json.optJSONArray("nativeid");
        for (int i = 0; nativeids != null && i < nativeids.length(); i++) {
            nativeidList.add(nativeids.optString(i));
        }
    }

    public String getAppid() {
        return appid;
    }

    /** Banner id. */
    public String getBid() {
        return bid;
    }

    /** Interstitial id. */
    public String getIid() {
        return iid;
    }

    /** Video interstitial id. */
    public String getVid() {
        return vid;
    }

    /** Reward video id. */
    public String getRid() {
        return rid;
    }

    /** Splash id. */
    public String getSid() {
        return sid;
    }

    public String getTemplateid() {
        return templateid;
    }

    /**
     * Returns the field itself, so a caller that changes the list changes the model.
     */
    public List<String> getNativeidList() {
        return nativeidList;
    }
}
