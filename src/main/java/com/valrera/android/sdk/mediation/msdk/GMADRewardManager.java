package com.valrera.android.sdk.mediation.msdk;

import com.valrera.android.sdk.mediation.IAdVideoService;

/**
 * Loads GroMore rewarded videos for the first reward ad unit.
 */
public class GMADRewardManager extends GMADManager implements IAdVideoService {
    private static final GMADRewardManager INSTANCE = new GMADRewardManager();

    private GMADRewardManager() {
        super(GMAdID.getRewardAdId(), true);
    }

    public static GMADRewardManager getInstance() {
        return INSTANCE;
    }
}
