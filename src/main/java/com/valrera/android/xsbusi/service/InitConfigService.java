package com.valrera.android.xsbusi.service;

import android.content.Context;

import com.valrera.android.sdk.ValreRaApplication;

/**
 * The init config kept in the common preferences.
 */
public class InitConfigService {
    private static final String KEY_MEDIATION = "EE_MEDIATION";

    /**
     * The stored mediation backend: 0 TopOn, 1 GroMore, -1 while none is stored.
     */
    public int getMediation() {
        return ValreRaApplication.mApplication.getSharedPreferences("xsbusisdk_common", Context.MODE_PRIVATE).getInt(KEY_MEDIATION, -1);
    }
}
