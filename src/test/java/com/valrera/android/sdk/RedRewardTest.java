/*
 * Checks that a red reward request reports failure to its callback and to the game while the
 * reward SDK is not started, and success once it is. The two fields count callback calls.
 */
package com.valrera.android.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valrera.android.sdk.mediation.csjjf.JFManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RedRewardTest {
    private int successes;
    private int failures;

    private final JFManager.JFRedRewardCallback callback = new JFManager.JFRedRewardCallback() {
        @Override
        public void onSuccess() {
            successes++;
        }

        @Override
        public void onFail() {
            failures++;
        }
    };

    @Test
    public void redRewardFailsBeforeTheSdkIsReadyAndSucceedsAfter() {
        // Made before the main looper has run, so the SDK is not started and the request fails
        // with code -1.
        JFManager.onRedReward(100, new JSONObject(), callback);
        TestApp.idle();
        assertEquals(1, failures);
        assertTrue(TestApp.unityEvents().contains("JFSYNC_FAIL:-1:SDK not initialised"));

        // The idle before this call started the SDK, so this request succeeds.
        JFManager.onRedReward(100, new JSONObject(), callback);
        TestApp.idle();
        assertEquals(1, successes);
        assertTrue(TestApp.unityEvents().contains("JFSYNC_SUCCESS"));
    }
}
