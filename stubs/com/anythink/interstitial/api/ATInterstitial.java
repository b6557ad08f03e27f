/*
 * Stand-in for the TopOn ad SDK's interstitial (half or full screen, as its placement says): it
 * loads for its placement and reports the outcome later on the main looper.
 */
package com.anythink.interstitial.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        Log.i(ATSDK.TAG, "load interstitial " + placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            AdError error = ATSDK.loadError(placementId);
            Log.i(ATSDK.TAG, "interstitial " + placementId + (error == null ? " loaded" : " failed: " + error));
            if (error == null) {
                listener.onInterstitialAdLoaded();
            } else {
                listener.onInterstitialAdLoadFail(error);
            }
        });
    }
}
