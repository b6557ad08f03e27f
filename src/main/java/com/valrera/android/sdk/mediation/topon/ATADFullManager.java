package com.valrera.android.sdk.mediation.topon;

import com.valrera.android.sdk.mediation.IAdVideoService;

/**
 * Loads TopOn full screen interstitials for the full video placement of the channel.
 */
public class ATADFullManager extends ATADManager implements IAdVideoService {
    private static final ATADFullManager INSTANCE = new ATADFullManager();

    private ATADFullManager() {
        super(() -> ATAdID.getAdID(ATAdID.FULL_VIDEO), false);
    }

    public static ATADFullManager getInstance() {
        return INSTANCE;
    }
}
