/*
 * Gives the single TopOn manager for the second reward placement; that placement comes from
 * getReward2AdId on each load rather than from a lookup by kind, and true selects the rewarded
 * path.
 */
package com.valrera.android.sdk.mediation.topon;

import com.valrera.android.sdk.mediation.IAdVideoService;

/**
 * Loads TopOn rewarded videos for the second reward placement.
 */
public class ATADRewardManager2 extends ATADManager implements IAdVideoService {
    private static final ATADRewardManager2 INSTANCE = new ATADRewardManager2();

    private ATADRewardManager2() {
        super(ATAdID::getReward2AdId, true);
    }

    public static ATADRewardManager2 getInstance() {
        return INSTANCE;
    }
}
