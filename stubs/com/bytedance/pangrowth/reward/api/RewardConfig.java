/*
 * Stand-in for the reward SDK's init config.
 */
package com.bytedance.pangrowth.reward.api;

import com.bytedance.ug.sdk.luckycat.api.config.WXAuthConfig;

public class RewardConfig {
    final String appId;
    final RedConfig redConfig;
    final boolean initDpSDK;
    final WXAuthConfig wxAuthConfig;

    private RewardConfig(Builder builder) {
        appId = builder.appId;
        redConfig = builder.redConfig;
        initDpSDK = builder.initDpSDK;
        wxAuthConfig = builder.wxAuthConfig;
    }

    public static class Builder {
        private String appId;
        private RedConfig redConfig;
        private boolean initDpSDK;
        private WXAuthConfig wxAuthConfig;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder redConfig(RedConfig redConfig) {
            this.redConfig = redConfig;
            return this;
        }

        public Builder initDpSDK(boolean initDpSDK) {
            this.initDpSDK = initDpSDK;
            return this;
        }

        public Builder wxAuthConfig(WXAuthConfig wxAuthConfig) {
            this.wxAuthConfig = wxAuthConfig;
            return this;
        }

        public RewardConfig build() {
            return new RewardConfig(this);
        }
    }
}
