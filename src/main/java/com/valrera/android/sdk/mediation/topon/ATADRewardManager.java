package com.valrera.android.sdk.mediation.topon;

import com.valrera.android.sdk.mediation.IAdVideoService;

/**
 * Loads TopOn rewarded videos for the reward placement of the channel.
 */
public class ATADRewardManager extends ATADManager implements IAdVideoService {
    private static final ATADRewardManager INSTANCE = new ATADRewardManager();

    private ATADRewardManager() {
        super(() -> ATAdID.getAdID(ATAdID.REWARD_VIDEO), true);
    }

    public static ATADRewardManager getInstance() {
        return INSTANCE;
    }
}
