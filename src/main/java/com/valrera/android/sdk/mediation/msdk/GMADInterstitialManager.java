/*
 * Gives the single GroMore manager for the interstitial ad unit; it is built with the class and
 * passes false, so its loads go through the interstitial path of the shared loader.
 */
package com.valrera.android.sdk.mediation.msdk;

import com.valrera.android.sdk.mediation.IAdInterService;

/**
 * Loads GroMore interstitials.
 */
public class GMADInterstitialManager extends GMADManager implements IAdInterService {
    private static final GMADInterstitialManager INSTANCE = new GMADInterstitialManager();

    private GMADInterstitialManager() {
        super(GMAdID.getInterAdId(), false);
    }

    public static GMADInterstitialManager getInstance() {
        return INSTANCE;
    }
}
