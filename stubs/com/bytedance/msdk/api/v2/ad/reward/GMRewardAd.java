/*
 * Stand-in for the GroMore mediation SDK's rewarded video: it loads for its ad unit and reports
 * the outcome later on the main looper.
 */
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd {
    private final String adUnitId;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        Log.i(GMMediationAdSdk.TAG, "load rewarded video " + adUnitId + " muted=" + adSlot.muted);
        new Handler(Looper.getMainLooper()).post(() -> {
            AdError error = GMMediationAdSdk.loadError(adUnitId);
            Log.i(GMMediationAdSdk.TAG, "rewarded video " + adUnitId + (error == null ? " loaded" : " failed: " + error));
            if (error == null) {
                callback.onRewardVideoAdLoad();
            } else {
                callback.onRewardVideoLoadFail(error);
            }
        });
    }
}
