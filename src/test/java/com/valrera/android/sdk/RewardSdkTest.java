/*
 * Checks the glue to the reward SDK: a login request is answered with the game's uid, stored
 * WeChat tokens are passed on, and the withdraw and home pages open on the main activity with
 * fixed flags and send OPEN events to the game in order.
 */
package com.valrera.android.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bytedance.pangrowth.reward.PangrowthAccount;
import com.bytedance.pangrowth.reward.api.RewardSDK;
import com.valrera.android.sdk.mediation.csjjf.JFManager;
import com.valrera.android.sdk.utils.UnityNative;
import com.valrera.android.sdk.utils.WxHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardSdkTest {

    @Test
    public void loginIsAnsweredWithTheGameUid() throws Exception {
        TestApp.launcher().setup();
        // An empty account means the SDK is not logged in, so opening the home page first asks for
        // a login.
        RewardSDK.INSTANCE.updateAccount(new PangrowthAccount());
        // Clearing the log drops what start-up wrote, so the checks below only see what openJFHome
        // causes.
        ShadowLog.clear();

        JFManager.openJFHome();

        assertTrue(TestApp.logged("RewardSDK", "login requested"));
        assertTrue(TestApp.logged("RewardSDK", "account userId=" + UnityNative.getUID() + " login=true"));
        assertTrue(TestApp.logged("RewardSDK", "open page 2"));
    }

    @Test
    public void weChatTokensReachTheSdk() {
        WxHandler.getInstance().updateWXInfo("access_1", "refresh_1", "open_1");

        JFManager.onWxAuthSuccess();

        assertTrue(TestApp.logged("RewardSDK", "WeChat tokens access=access_1 refresh=refresh_1 openId=open_1"));
    }

    @Test
    public void withdrawAndHomePagesOpenOnTheMainActivity() throws Exception {
        Activity activity = TestApp.launcher().setup().get();
        ShadowLog.clear();

        JFManager.openWithdraw();
        JFManager.openJFHome();

        // Page 9 is withdraw and page 2 is home; only home is asked to encode. Both open on the
        // activity the launcher stored in AdVideoHelper.
        assertTrue(TestApp.logged("RewardSDK", "open page 9 (hideBar=true, hideStatusBar=true, needEncode=false) on " + activity));
        assertTrue(TestApp.logged("RewardSDK", "open page 2 (hideBar=true, hideStatusBar=true, needEncode=true) on " + activity));
        assertEquals(List.of("OPEN_JFWITHDRAW", "OPEN_JFHOME"), TestApp.unityEvents());
    }
}
