package com.valrera.android.xsbusi;

import android.content.Context;

import com.valrera.android.sdk.ValreRaApplication;

/**
 * The business switches kept in the common preferences.
 */
public class XSBusiSdk {
    private static final String KEY_INSERTION = "EE_INSERTION";

    /**
     * Whether interstitials are on; off while none is stored.
     */
    public static boolean getInsertion() {
        return ValreRaApplication.mApplication.getSharedPreferences("xsbusisdk_common", Context.MODE_PRIVATE).getBoolean(KEY_INSERTION, false);
    }
}
