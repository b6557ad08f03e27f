package com.valrera.android.sdk;

import android.app.Application;

import com.valrera.android.sdk.mediation.MediationManger;
import com.valrera.android.sdk.mediation.csjjf.JFManager;

/**
 * Starts the ad mediation SDKs, the analytics SDK and the reward SDK. The reward SDK waits for the
 * mediation config by itself.
 */
public class ValreRaApplication extends Application {
    public static Application mApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = this;
        MediationManger.initMediation(this);
        JFManager.initAppLog(this);
        JFManager.initJFSDK(this);
    }
}
