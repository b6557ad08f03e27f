/*
 * Gives the single GroMore manager for the full screen ad unit; it is built with the class and
 * loads a full screen interstitial, not a rewarded video, because it passes false.
 */
package com.valrera.android.sdk.mediation.msdk;

import com.valrera.android.sdk.mediation.IAdVideoService;

/**
 * Loads GroMore full screen ads.
 */
public class GMADFullManager extends GMADManager implements IAdVideoService {
    private static final GMADFullManager INSTANCE = new GMADFullManager();

    private GMADFullManager() {
        super(GMAdID.getFullAdId(), false);
    }

    public static GMADFullManager getInstance() {
        return INSTANCE;
    }
}
