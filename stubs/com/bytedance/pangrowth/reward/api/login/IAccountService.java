/*
 * Stand-in for the reward SDK's account service, which the app implements to log its users in.
 */
package com.bytedance.pangrowth.reward.api.login;

import android.content.Context;
import android.content.Intent;

import com.bytedance.pangrowth.reward.PangrowthLoginType;

import java.util.HashMap;
import java.util.Map;

public interface IAccountService {
    boolean login(Context context, PangrowthLoginType loginType, HashMap<String, Object> extra);

    void login(Context context, Map<String, String> extra, IRedLoginCallback callback);

    boolean handleMicroGameActivityLoginResult(int requestCode, int resultCode, Intent data);
}
