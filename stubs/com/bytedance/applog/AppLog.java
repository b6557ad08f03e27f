/*
 * Stand-in for the analytics SDK (no registry serves it). init keeps its config and gives the
 * install a device id, kept in the SDK's own preferences; nothing is reported anywhere.
 */
package com.bytedance.applog;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class AppLog {
    private static final String TAG = "AppLog";
    private static InitConfig config;
    private static String did;

    public static void init(Application application, InitConfig initConfig) {
        config = initConfig;
        SharedPreferences prefs = application.getSharedPreferences("applog_stats", Context.MODE_PRIVATE);
        did = prefs.getString("device_id", null);
        if (did == null) {
            did = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", did).commit();
        }
        Log.i(TAG, "init appId=" + config.appId + " channel=" + config.channel + " uriConfig=" + config.uriConfig
                + " autoStart=" + config.autoStart + " did=" + did);
    }

    public static String getDid() {
        return did;
    }
}
