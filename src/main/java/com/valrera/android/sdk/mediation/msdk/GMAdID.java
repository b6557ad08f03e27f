/*
 * Holds fixed ad placement id strings and ad-type key strings as static constants. The placement
 * ids are private and reached only through the static getters, each of which returns its constant
 * directly with no lookup or state. The ad-type keys and the two static maps are public, so other
 * code reads or fills them; nothing in this class reads the maps.
 */
package com.valrera.android.sdk.mediation.msdk;

import java.util.HashMap;

/**
 * 广告id
 */
public class GMAdID {

    public static final String SPLASH = "102275341";//开屏
    public static final String ADKEY = "YOUR_GM_APP_KEY";//key

    private static final String REWARD_PLACEMENTID = "102275434";//激励
    private static final String REWARD_PLACEMENTID2 = "102275340";//激励

    private static final String INTERSTITIAL_PLACEMENTID = "102275181";//插屏
    private static final String FULL_PLACEMENTID = "102275669";//全
    private static final String BANNER_PLACEMENTID = "";//banner
    private static final String NATIVE_PLACEMENTID = "";//native





    /**
     * Ad-type keys; their string values are the same as the matching keys in ATAdID, so a key
     * chosen for one class compares equal in the other.
     */
    public static final String INTERSTITIAL = "interstitial";//插屏
    public static final String FULL_VIDEO = "full_video";//全屏
    public static final String REWARD_VIDEO = "reward_video";//激励
    public static final String BANNER_AD = "banner";//banner
    public static final String NATIVE_AD = "native";//native



    public static void init(){

    }

    /**
     * Returns the constant as is; unlike ATAdID.getAdID, no channel lookup or map override is
     * applied here.
     */
    public static String getRewardAdId(){

        return REWARD_PLACEMENTID;
    }

    public static String getReward2AdId(){

        return REWARD_PLACEMENTID2;
    }

    public static String getInterAdId(){

        return INTERSTITIAL_PLACEMENTID;
    }

    public static String getFullAdId(){

        return FULL_PLACEMENTID;
    }


    public static HashMap<String, String> hashMapFull = new HashMap<>();
    public static HashMap<String, String> hashMapReward = new HashMap<>();

}
