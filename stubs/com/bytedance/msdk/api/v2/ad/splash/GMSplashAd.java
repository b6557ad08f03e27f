/*
 * Stand-in for the GroMore mediation SDK's splash ad. A loaded splash is a plain blue placeholder
 * that fills the container, reports a click when tapped and dismisses itself after a short
 * countdown. Load results come later on the main looper.
 */
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd {
    private static final long COUNTDOWN_MS = 3000;

    private final Activity activity;
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GMSplashAdListener listener;
    private boolean loaded;

    public GMSplashAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * Any non-empty ad unit loads here once initialize has set an app id, and no ad request is
     * made, unlike GroMore, which asks its ad networks for a splash.
     */
    public void loadAd(GMAdSlotSplash adSlot, GMSplashAdLoadCallback callback) {
        Log.i(GMMediationAdSdk.TAG, "load splash " + adUnitId + " muted=" + adSlot.muted);
        handler.post(() -> {
            AdError error = GMMediationAdSdk.loadError(adUnitId);
            if (error != null) {
                Log.w(GMMediationAdSdk.TAG, "splash " + adUnitId + " failed: " + error);
                callback.onSplashAdLoadFail(error);
                return;
            }
            loaded = true;
            callback.onSplashAdLoadSuccess();
        });
    }

    public void showAd(ViewGroup container) {
        if (!loaded) {
            listener.onAdShowFail(new AdError(40003, "splash not loaded"));
            return;
        }
        loaded = false;
        View placeholder = new View(activity);
        placeholder.setBackgroundColor(Color.rgb(33, 150, 243));
        placeholder.setOnClickListener(v -> listener.onAdClicked());
        container.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Log.i(GMMediationAdSdk.TAG, "show splash " + adUnitId);
        listener.onAdShow();
        // Dismissal always follows after a fixed 3000 ms, and this stub never calls onAdSkip,
        // unlike a GroMore splash, which the user can skip.
        handler.postDelayed(() -> {
            container.removeView(placeholder);
            Log.i(GMMediationAdSdk.TAG, "dismiss splash " + adUnitId);
            listener.onAdDismiss();
        }, COUNTDOWN_MS);
    }
}
