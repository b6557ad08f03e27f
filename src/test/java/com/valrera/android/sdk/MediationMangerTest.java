/*
 * Checks that the backend is read from the stored config on each call and not fixed at the first
 * call, that tasks wait for the mediation config and then run once, and how the user flag is read
 * from the GroMore extra info.
 */
package com.valrera.android.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.valrera.android.sdk.mediation.MediationManger;
import com.valrera.android.sdk.mediation.msdk.GMADFullManager;
import com.valrera.android.sdk.mediation.msdk.GMADInterstitialManager;
import com.valrera.android.sdk.mediation.msdk.GMADRewardManager;
import com.valrera.android.sdk.mediation.msdk.GMADRewardManager2;
import com.valrera.android.sdk.mediation.topon.ATADFullManager;
import com.valrera.android.sdk.mediation.topon.ATADInterstitialManager;
import com.valrera.android.sdk.mediation.topon.ATADRewardManager;
import com.valrera.android.sdk.mediation.topon.ATADRewardManager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MediationMangerTest {

    @Test
    public void eachAdKindGoesToTheStoredBackendAskedUntilOneIsStored() {
        // With nothing stored, the mediation reads as -1 and each getter gives the TopOn manager.
        assertSame(ATADRewardManager.getInstance(), MediationManger.getReward1Instance());
        assertSame(ATADRewardManager2.getInstance(), MediationManger.getReward2Instance());
        assertSame(ATADFullManager.getInstance(), MediationManger.getFullInstance());
        assertSame(ATADInterstitialManager.getInstance(), MediationManger.getInterInstance());

        // Storing 1 switches all four getters to GroMore without a restart, which shows the config
        // is read again on each call.
        TestApp.config().edit().putInt("EE_MEDIATION", 1).commit();

        assertSame(GMADRewardManager.getInstance(), MediationManger.getReward1Instance());
        assertSame(GMADRewardManager2.getInstance(), MediationManger.getReward2Instance());
        assertSame(GMADFullManager.getInstance(), MediationManger.getFullInstance());
        assertSame(GMADInterstitialManager.getInstance(), MediationManger.getInterInstance());
    }

    @Test
    public void tasksWaitForTheMediationConfigThenRunAtOnce() {
        int[] runs = new int[2];
        // Added before the config has loaded, the task is held until the looper runs.
        MediationManger.addTaskAfterMediationInitOver(() -> runs[0]++);
        assertEquals(0, runs[0]);

        TestApp.idle();
        assertEquals(1, runs[0]);

        // Once the config has loaded, a new task runs during the add call itself.
        MediationManger.addTaskAfterMediationInitOver(() -> runs[1]++);
        assertEquals(1, runs[1]);
        TestApp.idle();
        // The first task is not run a second time by a later idle.
        assertEquals(1, runs[0]);
    }

    @Test
    public void userFlagIsTheRewardVideoLabelOfGmUsb() {
        Map<String, Object> extraInfo = GMMediationAdSdk.getGMSDKExtraInfo();
        assertNull(MediationManger.getUserFlag());

        extraInfo.put("gm_usb", "{\"rewardVideo\":{\"label_name\":\"high\"}}");
        assertEquals("high", MediationManger.getUserFlag());

        // A rewardVideo object without label_name gives an empty string, while no gm_usb entry at
        // all gives null.
        extraInfo.put("gm_usb", "{\"rewardVideo\":{}}");
        assertEquals("", MediationManger.getUserFlag());

        // A value that is not JSON gives null rather than throwing.
        extraInfo.put("gm_usb", "not json");
        assertNull(MediationManger.getUserFlag());
    }
}
