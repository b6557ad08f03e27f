package com.valrera.android.sdk.utils;

import android.content.Context;

public class UtilsHelper {

    /**
     * The app's label from the manifest.
     */
    public static String getAppName(Context context) {
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }
}
