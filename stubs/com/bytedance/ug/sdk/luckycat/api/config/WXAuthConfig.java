/*
 * Stand-in for the reward SDK's WeChat login settings: the WeChat app id, where the app's tokens
 * come from, who hears of tokens the SDK gets itself, and whether the SDK logs in by itself.
 */
package com.bytedance.ug.sdk.luckycat.api.config;

public class WXAuthConfig {
    private static final WXAuthConfig INSTANCE = new WXAuthConfig();

    private String appId;
    private ITokenProvider tokenProvider;
    private ITokenListener tokenListener;
    private boolean useSdkAuthAbility;

    public static WXAuthConfig get() {
        return INSTANCE;
    }

    public WXAuthConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public WXAuthConfig setTokenProvider(ITokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
        return this;
    }

    public WXAuthConfig registerTokenListener(ITokenListener tokenListener) {
        this.tokenListener = tokenListener;
        return this;
    }

    public WXAuthConfig setIsUseSdkAuthAbility(boolean useSdkAuthAbility) {
        this.useSdkAuthAbility = useSdkAuthAbility;
        return this;
    }

    public interface ITokenProvider {
        String provideAccessToken();

        String provideRefreshToken();

        String provideOpenId();
    }

    public interface ITokenListener {
        void onTokenUpdate(String accessToken, String refreshToken, String openId);
    }
}
