/*
 * Stand-in for the GroMore mediation SDK's interstitial or full screen ad (as its ad unit says):
 * it loads for its ad unit and reports the outcome later on the main looper.
 */
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd {
    private final String adUnitId;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, GMInterstitialFullAdLoadCallback callback) {
        Log.i(GMMediationAdSdk.TAG, "load interstitial " + adUnitId + " muted=" + adSlot.muted);
        new Handler(Looper.getMainLooper()).post(() -> {
            AdError error = GMMediationAdSdk.loadError(adUnitId);
            Log.i(GMMediationAdSdk.TAG, "interstitial " + adUnitId + (error == null ? " loaded" : " failed: " + error));
            if (error == null) {
                callback.onInterstitialFullAdLoad();
            } else {
                callback.onInterstitialFullLoadFail(error);
            }
        });
    }
}
