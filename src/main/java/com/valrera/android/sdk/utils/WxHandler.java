/*
 * Keeps the last WeChat tokens that were handed in, in one process-wide instance, so other code
 * can read them later.
 */
package com.valrera.android.sdk.utils;

/**
 * Holds the player's WeChat tokens; null until the first update.
 */
public class WxHandler {
    private static final WxHandler INSTANCE = new WxHandler();

    private volatile String accessToken;
    private volatile String refreshToken;
    private volatile String openId;

    public static WxHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Each field is volatile, so a write is seen on other threads, but the three are written one
     * after another, not as one unit.
     */
    public void updateWXInfo(String accessToken, String refreshToken, String openId) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getOpenId() {
        return openId;
    }
}
