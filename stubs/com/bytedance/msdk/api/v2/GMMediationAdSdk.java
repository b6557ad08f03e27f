/*
 * Stand-in for the GroMore mediation SDK's entry point (no registry serves the SDK). initialize
 * keeps the config, then loads the mediation config later on the main looper and tells the
 * callbacks registered by then. The stand-in ads load only once it holds an app id.
 */
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.msdk.api.AdError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class GMMediationAdSdk {
    public static final String TAG = "GroMore";
    private static final List<GMSettingConfigCallback> CALLBACKS = new CopyOnWriteArrayList<>();
    private static final Map<String, Object> EXTRA_INFO = new HashMap<>();
    private static GMAdConfig config;

    public static void initialize(Context context, GMAdConfig adConfig) {
        config = adConfig;
        Log.i(TAG, "initialize appId=" + adConfig.appId + " appName=" + adConfig.appName);
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i(TAG, "config loaded");
            // A copy-on-write list, so a callback may unregister itself while it is called.
            for (GMSettingConfigCallback callback : CALLBACKS) {
                callback.configLoad();
            }
        });
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        CALLBACKS.add(callback);
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        CALLBACKS.remove(callback);
    }

    public static Map<String, Object> getGMSDKExtraInfo() {
        return EXTRA_INFO;
    }

    /** The error that a load for this ad unit ends with, or null when it loads. */
    public static AdError loadError(String adUnitId) {
        if (config == null || TextUtils.isEmpty(config.appId)) {
            return new AdError(40001, "SDK not initialised");
        }
        if (TextUtils.isEmpty(adUnitId)) {
            return new AdError(40002, "ad unit id is empty");
        }
        return null;
    }
}
