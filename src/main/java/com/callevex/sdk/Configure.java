package com.callevex.sdk;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.callevex.entry.AdIdModel;
import com.game.main.CmgameApplication;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

/**
 * Reads the settings file in the assets, config.json: the ad variant, the switches and the ad ids
 * of each platform.
 */
public class Configure {
    private static JSONObject config;

    private static JSONObject getConfig(Context context) {
        if (config == null) {
            try (InputStream in = context.getAssets().open("config.json")) {
                config = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            } catch (Exception e) {
                throw new IllegalStateException("assets/config.json cannot be read", e);
            }
        }
        return config;
    }

    /** The name of the ISdk variant in com.callevex.manager that the game uses. */
    public static String getSdk(Context context) {
        return getConfig(context).optString("sdk");
    }

    public static boolean isOpen(Context context, String key) {
        return getConfig(context).optBoolean(key);
    }

    /** The ids of the named platform, or null when the settings have none. */
    public static AdIdModel getIdModel(String name) {
        JSONObject ids = getConfig(CmgameApplication.mContext).optJSONObject(name);
        return ids == null ? null : new AdIdModel(ids);
    }

    public static void copy(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
