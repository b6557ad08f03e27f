/*
 * Turns a load request into a GroMore load and reports the outcome through AdLoadListener.report.
 * Subclasses only fix the ad unit and the ad kind in the constructor; every load then picks the
 * rewarded or interstitial path from that flag. Each call builds a fresh ad object, and the muted
 * setting goes into the slot that is sent with the request.
 */
package com.valrera.android.sdk.mediation.msdk;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.valrera.android.sdk.mediation.AdLoadListener;

/**
 * Loads one GroMore ad for its ad unit, a rewarded video or an interstitial (half or full
 * screen).
 */
class GMADManager {
    /**
     * Fixed at construction, so the ad unit is read once, when the singleton subclass is first
     * built.
     */
    private final String adUnitId;
    /**
     * Chooses the path in loadRewardAd: true loads a rewarded video, false loads a full screen
     * interstitial.
     */
    private final boolean rewarded;

    GMADManager(String adUnitId, boolean rewarded) {
        this.adUnitId = adUnitId;
        this.rewarded = rewarded;
    }

    /**
     * The activity may be null for a preload. muted asks for the ad's sound to be off.
     */
    public void loadRewardAd(Activity activity, AdLoadListener listener, boolean muted) {
        // Despite the method's name, only rewarded managers take this branch; the full and
        // interstitial managers use the else path.
        if (rewarded) {
            new GMRewardAd(activity, adUnitId).loadAd(new GMAdSlotRewardVideo.Builder().setMuted(muted).build(), new GMRewardedAdLoadCallback() {
                @Override
                public void onRewardVideoAdLoad() {
                    AdLoadListener.report(listener, null);
                }

                @Override
                public void onRewardVideoLoadFail(AdError adError) {
                    // The SDK error is passed on as its string form, which is always non-null
                    // here, so report treats it as a failure.
                    AdLoadListener.report(listener, adError.toString());
                }
            });
        } else {
            new GMInterstitialFullAd(activity, adUnitId).loadAd(new GMAdSlotInterstitialFull.Builder().setMuted(muted).build(), new GMInterstitialFullAdLoadCallback() {
                @Override
                public void onInterstitialFullAdLoad() {
                    AdLoadListener.report(listener, null);
                }

                @Override
                public void onInterstitialFullLoadFail(AdError adError) {
                    AdLoadListener.report(listener, adError.toString());
                }
            });
        }
    }
}
