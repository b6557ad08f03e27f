/*
 * Gives the single TopOn manager for the interstitial placement; its supplier looks up the
 * placement by kind on each load, and false sends loads down the interstitial path.
 */
package com.valrera.android.sdk.mediation.topon;

import com.valrera.android.sdk.mediation.IAdInterService;

/**
 * Loads TopOn interstitials for the interstitial placement of the channel.
 */
public class ATADInterstitialManager extends ATADManager implements IAdInterService {
    private static final ATADInterstitialManager INSTANCE = new ATADInterstitialManager();

    private ATADInterstitialManager() {
        super(() -> ATAdID.getAdID(ATAdID.INTERSTITIAL), false);
    }

    public static ATADInterstitialManager getInstance() {
        return INSTANCE;
    }
}
