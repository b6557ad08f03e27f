/*
 * Checks the start-up order: the application sets itself as mApplication and AppLog has a device
 * id right away, but the reward SDK counts as started, and the game gets its one JFINIT event
 * carrying that id, only after the main looper has run.
 */
package com.valrera.android.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bytedance.applog.AppLog;
import com.valrera.android.sdk.mediation.csjjf.JFManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void rewardSdkStartsOnceTheMediationConfigHasLoaded() {
        assertSame(RuntimeEnvironment.getApplication(), ValreRaApplication.mApplication);
        assertNotNull(AppLog.getDid());
        assertFalse(JFManager.INIT_SUCCESS);
        assertTrue(TestApp.unityEvents().isEmpty());

        // Running the queued work on the main looper lets the mediation config load, which is what
        // starts the reward SDK.
        TestApp.idle();

        assertTrue(JFManager.INIT_SUCCESS);
        assertEquals(List.of("JFINIT:" + AppLog.getDid()), TestApp.unityEvents());
    }
}
