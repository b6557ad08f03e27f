/*
 * Stand-in for the Hume channel reader. Its stamp format is not public, so the stand-in finds no
 * channel and the app falls through to its other readers.
 */
package com.bytedance.hume.readapk;

import android.content.Context;
import android.util.Log;

public class HumeSDK {
    public static String getChannel(Context context) {
        Log.i("HumeSDK", "no channel stamp");
        return null;
    }
}
