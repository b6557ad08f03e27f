/*
 * Runs the GroMore path end to end with mediation 1 stored before each test. The launcher's splash
 * container fills once the looper runs, the reward and full screen units preload, and the
 * container is removed when the splash goes away. The interstitial is preloaded only when
 * insertion is switched on.
 */
package com.valrera.android.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.valrera.android.sdk.mediation.MediationManger;
import com.valrera.android.sdk.mediation.msdk.GMAdID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** GroMore is the backend once mediation 1 is stored. */
@RunWith(RobolectricTestRunner.class)
public class GroMoreSplashTest {

    @Before
    public void storeGroMore() {
        TestApp.config().edit().putInt("EE_MEDIATION", 1).commit();
    }

    @Test
    public void splashShowsUntilDismissedAndAdsPreloadAfterTheConfig() throws Exception {
        Activity activity = TestApp.launcher().create().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The launcher sets a bare FrameLayout as its content, so the first child of the content
        // view is the splash container.
        ViewGroup splash = (ViewGroup) content.getChildAt(0);
        assertFalse(TestApp.logged("GroMore", "load rewarded video"));

        TestApp.idle();

        assertEquals(1, splash.getChildCount());
        assertEquals(List.of("GMSPLASH_LOAD_START", "GMSPLASH_SHOW", "GMSPLASH_LOAD_OVER"), TestApp.unityEvents().subList(0, 3));
        assertTrue(TestApp.logged("GroMore", "rewarded video " + GMAdID.getRewardAdId() + " loaded"));
        assertTrue(TestApp.logged("GroMore", "rewarded video " + GMAdID.getReward2AdId() + " loaded"));
        assertTrue(TestApp.logged("GroMore", "interstitial " + GMAdID.getFullAdId() + " loaded"));
        // Insertion is not stored, so it reads as off and the interstitial unit is never
        // requested.
        assertFalse(TestApp.logged("GroMore", GMAdID.getInterAdId()));

        // Letting three seconds pass ends the splash, whose dismissal removes the container,
        // leaving the content view empty.
        TestApp.idleFor(Duration.ofSeconds(3));

        assertEquals(0, content.getChildCount());
    }

    @Test
    public void preloadTakesTheInterstitialWithInsertionOn() throws Exception {
        // The activity is only built, not created, so no splash or config wait gets in the way of
        // calling adPreLoad directly.
        Activity activity = TestApp.launcher().get();
        TestApp.config().edit().putBoolean("EE_INSERTION", true).commit();

        MediationManger.adPreLoad(activity);

        assertTrue(TestApp.logged("GroMore", "load interstitial " + GMAdID.getInterAdId()));
    }
}
