/*
 * Stand-in for the GroMore mediation SDK's interstitial or full screen request: its sound setting.
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitialFull {
    public final boolean muted;

    private GMAdSlotInterstitialFull(boolean muted) {
        this.muted = muted;
    }

    public static class Builder {
        private boolean muted;

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public GMAdSlotInterstitialFull build() {
            return new GMAdSlotInterstitialFull(muted);
        }
    }
}
