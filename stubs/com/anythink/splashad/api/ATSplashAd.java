/*
 * Stand-in for the TopOn ad SDK's splash ad. A loaded splash is a plain orange placeholder that
 * fills the container, reports a click when tapped and dismisses itself after a short countdown.
 * Callbacks come later on the main looper.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.HashSet;
import java.util.Set;

public class ATSplashAd {
    private static final long COUNTDOWN_MS = 3000;
    /** Placements with a loaded splash that is not shown yet. */
    private static final Set<String> READY = new HashSet<>();

    private final String placementId;
    private final ATSplashAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public boolean isAdReady() {
        return READY.contains(placementId);
    }

    public void loadAd() {
        Log.i(ATSDK.TAG, "load splash " + placementId);
        handler.post(() -> {
            AdError error = ATSDK.loadError(placementId);
            if (error != null) {
                Log.w(ATSDK.TAG, "splash " + placementId + " failed: " + error);
                listener.onNoAdError(error);
                return;
            }
            READY.add(placementId);
            listener.onAdLoaded(false);
        });
    }

    public void show(Activity activity, ViewGroup container) {
        if (!READY.remove(placementId)) {
            Log.w(ATSDK.TAG, "splash " + placementId + " is not ready");
            return;
        }
        ATAdInfo adInfo = new ATAdInfo(placementId);
        View placeholder = new View(activity);
        placeholder.setBackgroundColor(Color.rgb(255, 152, 0));
        placeholder.setOnClickListener(v -> listener.onAdClick(adInfo));
        container.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Log.i(ATSDK.TAG, "show splash " + placementId);
        listener.onAdShow(adInfo);
        handler.postDelayed(() -> {
            container.removeView(placeholder);
            Log.i(ATSDK.TAG, "dismiss splash " + placementId);
            listener.onAdDismiss(adInfo, new ATSplashAdExtraInfo());
        }, COUNTDOWN_MS);
    }
}
