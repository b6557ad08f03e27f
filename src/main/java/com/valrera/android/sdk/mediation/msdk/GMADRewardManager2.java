package com.valrera.android.sdk.mediation.msdk;

import com.valrera.android.sdk.mediation.IAdVideoService;

/**
 * Loads GroMore rewarded videos for the second reward ad unit.
 */
public class GMADRewardManager2 extends GMADManager implements IAdVideoService {
    private static final GMADRewardManager2 INSTANCE = new GMADRewardManager2();

    private GMADRewardManager2() {
        super(GMAdID.getReward2AdId(), true);
    }

    public static GMADRewardManager2 getInstance() {
        return INSTANCE;
    }
}
