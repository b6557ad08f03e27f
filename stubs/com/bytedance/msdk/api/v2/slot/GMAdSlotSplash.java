/*
 * Stand-in for the GroMore mediation SDK's splash request. The stand-in shows the same
 * placeholder whatever the size, button or network options, so it keeps only the sound setting.
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {
    public final boolean muted;

    private GMAdSlotSplash(boolean muted) {
        this.muted = muted;
    }

    public static class Builder {
        private boolean muted;

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setSplashPreLoad(boolean preload) {
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            return this;
        }

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            return this;
        }

        public Builder setSplashButtonType(int type) {
            return this;
        }

        public Builder setDownloadType(int type) {
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            return this;
        }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash(muted);
        }
    }
}
