package com.valrera.android.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.unity3d.player.UnityPlayer;
import com.valrera.android.sdk.ValreRaApplication;

import java.util.UUID;

/**
 * The bridge to the game: events go to one game object's method, and the player's id is kept
 * beside the channel.
 */
public class UnityNative {
    private static final String UNITY_OBJECT = "NativeBridge";
    private static final String UNITY_METHOD = "OnEvent";
    private static final String KEY_UID = "EE_UID";

    public static void OnEvent(String event) {
        UnityPlayer.UnitySendMessage(UNITY_OBJECT, UNITY_METHOD, event);
    }

    /**
     * Made once, as a random UUID, when none is stored.
     */
    public static String getUID() {
        SharedPreferences config = ValreRaApplication.mApplication.getSharedPreferences("xsbusisdk_common", Context.MODE_PRIVATE);
        String uid = config.getString(KEY_UID, "");
        if (TextUtils.isEmpty(uid)) {
            uid = UUID.randomUUID().toString();
            config.edit().putString(KEY_UID, uid).commit();
        }
        return uid;
    }
}
