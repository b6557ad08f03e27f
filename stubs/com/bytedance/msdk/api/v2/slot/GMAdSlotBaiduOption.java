/*
 * Stand-in for the GroMore mediation SDK's Baidu network options; the stand-in serves no
 * Baidu ads, so it holds none.
 */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBaiduOption {

    public static class Builder {
        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
