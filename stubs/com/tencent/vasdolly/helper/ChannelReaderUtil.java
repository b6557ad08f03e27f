/*
 * Stand-in for the VasDolly channel reader: the channel is the ZIP comment of the installed
 * package file, or null where it has none.
 */
package com.tencent.vasdolly.helper;

import android.content.Context;
import android.util.Log;

import java.util.zip.ZipFile;

public class ChannelReaderUtil {
    public static String getChannel(Context context) {
        String channel = null;
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            channel = apk.getComment();
        } catch (Exception e) {
            // No readable package file: no channel.
        }
        Log.i("VasDolly", "channel=" + channel);
        return channel;
    }
}
