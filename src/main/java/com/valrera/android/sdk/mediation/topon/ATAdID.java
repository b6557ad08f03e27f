/*
 * Maps an ad type to a placement id, optionally overridden per distribution channel. Default
 * placement ids are private constants; five public static maps, one per ad type, hold
 * channel-to-id overrides that other code fills. getAdID asks ChannelTools for the current
 * channel, picks the map that matches the type key, and returns the override if one exists or the
 * default otherwise. The plain getters skip the channel step and always return their default
 * constant.
 */
package com.valrera.android.sdk.mediation.topon;

import com.valrera.android.sdk.utils.ChannelTools;

import java.util.HashMap;

/**
 * 广告id
 */
public class ATAdID {

    public static final String SPLASH_PLACEMENTID = "b63f5af4ae67bc";//开屏
    private static final String REWARD_PLACEMENTID = "b63f5af491d895";//激励
    private static final String REWARD_PLACEMENTID2 = "b63f5af498ad81";//激励2
    private static final String INTERSTITIAL_PLACEMENTID = "b63f5af4a720c9";//插屏
    private static final String FULL_PLACEMENTID = "b63f5af4a01ef9";//全
    private static final String BANNER_PLACEMENTID = "b6221b271eda6d";//banner
    private static final String NATIVE_PLACEMENTID = "b6221b270ef682";//native

    public static final String APPID = "YOUR_TOPON_APP_ID";//id
    public static final String APP_SECRET = "YOUR_TOPON_APP_KEY";//key



    /**
     * Keys accepted by getAdID; each selects one override map and one default id below.
     */
    public static final String INTERSTITIAL = "interstitial";//插屏
    public static final String FULL_VIDEO = "full_video";//全屏
    public static final String REWARD_VIDEO = "reward_video";//激励
    public static final String BANNER_AD = "banner";//banner
    public static final String NATIVE_AD = "native";//native



    public static void init(){

    }

    /**
     * Returns the default reward id directly, so any entry in hashMapReward is ignored here; use
     * getAdID to honour channel overrides.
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


    /**
     * Each map is keyed by the channel string that ChannelTools.getChannel returns and holds the
     * placement id to use for that channel.
     */
    public static HashMap<String, String> hashMapFull = new HashMap<>();
    public static HashMap<String, String> hashMapReward = new HashMap<>();
    public static HashMap<String, String> hashMapInterstitial = new HashMap<>();
    public static HashMap<String, String> hashMapNative = new HashMap<>();
    public static HashMap<String, String> hashMapBanner = new HashMap<>();


    /**
     * The channel is looked up again on every call, with no caching in this class. Example: with
     * key "reward_video" and channel "abc" absent from hashMapReward, the result is
     * REWARD_PLACEMENTID; after hashMapReward.put("abc", id) the same call returns id.
     */
    public static String getAdID(String key) {
        String channel = ChannelTools.getChannel();
        // key must not be null, since key.equals is called on it and would throw a
        // NullPointerException.
        if (key.equals(ATAdID.FULL_VIDEO)) {
            // A key mapped to a null value is handled the same as an absent key, so the default id
            // is returned.
            if (hashMapFull.get(channel) == null){
                return ATAdID.FULL_PLACEMENTID;
            }else {
                return hashMapFull.get(channel);
            }

        } else if (key.equals(ATAdID.REWARD_VIDEO)) {
            if (hashMapReward.get(channel) == null){
                return ATAdID.REWARD_PLACEMENTID;
            }else {
                return hashMapReward.get(channel);
            }
        }else if (key.equals(ATAdID.INTERSTITIAL)) {
            if (hashMapInterstitial.get(channel) == null){
                return ATAdID.INTERSTITIAL_PLACEMENTID;
            }else {
                return hashMapInterstitial.get(channel);
            }
        }else if (key.equals(ATAdID.NATIVE_AD)) {
            if (hashMapNative.get(channel) == null){
                return ATAdID.NATIVE_PLACEMENTID;
            }else {
                return hashMapNative.get(channel);
            }
        }else if (key.equals(ATAdID.BANNER_AD)) {
            if (hashMapBanner.get(channel) == null){
                return ATAdID.BANNER_PLACEMENTID;
            }else {
                return hashMapBanner.get(channel);
            }
        }

        // Reached only when key matches none of the five type strings, so callers must handle a
        // null result.
        return null;
    }

}
