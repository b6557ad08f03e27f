/*
 * Finds the app's distribution channel name by trying several sources in a fixed order: HumeSDK,
 * then the VasDolly reader, then a value stored in SharedPreferences, then the Walle reader. The
 * first non-empty result wins. Only a value found by Walle is written back to preferences, so
 * later calls can read it before reaching Walle. ValreRaApplication.mApplication must be set
 * before any call.
 */
package com.valrera.android.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.hume.readapk.HumeSDK;
import com.meituan.android.walle.WalleChannelReader;
import com.tencent.vasdolly.helper.ChannelReaderUtil;
import com.valrera.android.sdk.ValreRaApplication;

/**
 * 渠道处理
 */
public class ChannelTools {
    /**
     * SharedPreferences key under which a channel read by Walle is stored.
     */
    private static final String KEY_CHANNEL = "EE_CHID";
    /**
     * Returned when every source yields an empty value or any step throws.
     */
    public final static String CHANNEL_DEFAULT = "EE_DEFAUL";

    public static String getChannel() {
        try {
            String channel = HumeSDK.getChannel(ValreRaApplication.mApplication);
            if (TextUtils.isEmpty(channel)) {
                channel = ChannelReaderUtil.getChannel(ValreRaApplication.mApplication);
                if (TextUtils.isEmpty(channel)) {
                    // The stored value is checked before Walle, so once Walle has succeeded, later
                    // calls read preferences instead.
                    SharedPreferences config = ValreRaApplication.mApplication.getSharedPreferences("xsbusisdk_common", Context.MODE_PRIVATE);
                    channel = config.getString(KEY_CHANNEL, "");
                    if (TextUtils.isEmpty(channel)) {
                        channel = WalleChannelReader.getChannel(ValreRaApplication.mApplication);
                        if (!TextUtils.isEmpty(channel)) {
                            // commit writes synchronously on the calling thread before the method
                            // returns.
                            config.edit().putString(KEY_CHANNEL, channel).commit();
                        }
                    }
                }
            }

            if (!TextUtils.isEmpty(channel)) {
                return channel;
            }
        } catch (Exception e) {
            // do nothing.
        }

        // Also reached when an exception, such as one from a null mApplication, is swallowed
        // above, so callers never see null or an empty string.
        return CHANNEL_DEFAULT;
    }
}
