/*
 * Stand-in for the GroMore mediation SDK's rewarded video request: its sound setting.
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotRewardVideo {
    public final boolean muted;

    private GMAdSlotRewardVideo(boolean muted) {
        this.muted = muted;
    }

    public static class Builder {
        private boolean muted;

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo(muted);
        }
    }
}
