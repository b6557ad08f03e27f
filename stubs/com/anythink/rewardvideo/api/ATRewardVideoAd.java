/*
 * Stand-in for the TopOn ad SDK's rewarded video: it loads for its placement and reports the
 * outcome later on the main looper.
 */
package com.anythink.rewardvideo.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        Log.i(ATSDK.TAG, "load rewarded video " + placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            AdError error = ATSDK.loadError(placementId);
            Log.i(ATSDK.TAG, "rewarded video " + placementId + (error == null ? " loaded" : " failed: " + error));
            if (error == null) {
                listener.onRewardedVideoAdLoaded();
            } else {
                listener.onRewardedVideoAdFailed(error);
            }
        });
    }
}
