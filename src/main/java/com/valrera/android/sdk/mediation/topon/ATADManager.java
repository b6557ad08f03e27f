/*
 * Turns a load request into a TopOn load and reports the outcome through AdLoadListener.report.
 * Subclasses pass a placement supplier and an ad kind. Each load reads the supplier, builds a
 * fresh ad object for that placement, attaches the listener and only then starts the load. Unlike
 * the GroMore loader, it has no mute option.
 */
package com.valrera.android.sdk.mediation.topon;

import android.app.Activity;

import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.valrera.android.sdk.mediation.AdLoadListener;

import java.util.function.Supplier;

/**
 * Loads one TopOn ad for its placement, a rewarded video or an interstitial (half or full
 * screen). The placement is looked up at each load, so a channel override set later is taken.
 */
class ATADManager {
    /**
     * A supplier instead of a string, so a placement override added after the singleton is built
     * still applies to the next load.
     */
    private final Supplier<String> placementId;
    private final boolean rewarded;

    ATADManager(Supplier<String> placementId, boolean rewarded) {
        this.placementId = placementId;
        this.rewarded = rewarded;
    }

    public void loadRewardAd(Activity activity, AdLoadListener listener) {
        // Read once per call, so the placement cannot change between building the ad and loading
        // it.
        String placement = placementId.get();
        if (rewarded) {
            ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(activity, placement);
            // The listener is set before load() is called, so an outcome that arrives quickly is
            // still reported.
            rewardVideoAd.setAdListener(new ATRewardVideoListener() {
                @Override
                public void onRewardedVideoAdLoaded() {
                    AdLoadListener.report(listener, null);
                }

                @Override
                public void onRewardedVideoAdFailed(AdError adError) {
                    AdLoadListener.report(listener, adError.toString());
                }
            });
            rewardVideoAd.load();
        } else {
            ATInterstitial interstitial = new ATInterstitial(activity, placement);
            interstitial.setAdListener(new ATInterstitialListener() {
                @Override
                public void onInterstitialAdLoaded() {
                    AdLoadListener.report(listener, null);
                }

                @Override
                public void onInterstitialAdLoadFail(AdError adError) {
                    AdLoadListener.report(listener, adError.toString());
                }
            });
            interstitial.load();
        }
    }
}
