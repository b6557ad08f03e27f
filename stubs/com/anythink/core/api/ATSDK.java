/*
 * Stand-in for the TopOn ad SDK's entry point (no registry serves the SDK). It keeps the app id
 * that it is initialised with; the stand-in ads load only after that.
 */
package com.anythink.core.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public class ATSDK {
    public static final String TAG = "TopOn";
    private static String appId;

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        Log.i(TAG, "init appId=" + appId);
    }

    /** The error that a load for this placement ends with, or null when it loads. */
    public static AdError loadError(String placementId) {
        if (TextUtils.isEmpty(appId)) {
            return new AdError("2001", "SDK not initialised");
        }
        if (TextUtils.isEmpty(placementId)) {
            return new AdError("3001", "placement id is empty");
        }
        return null;
    }
}
