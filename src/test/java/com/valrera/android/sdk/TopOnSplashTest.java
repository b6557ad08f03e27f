/*
 * Checks the TopOn path at launch and the ad preload, using the TopOn log lines and the Unity
 * events that TestApp records. The first test sees the splash placeholder shown, the load and show
 * events in order and three ads loaded, then the whole splash gone once its 3 second countdown
 * runs out. The second turns EE_INSERTION on and expects a load request for the interstitial
 * placement.
 */
package com.valrera.android.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.valrera.android.sdk.mediation.MediationManger;
import com.valrera.android.sdk.mediation.topon.ATAdID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** TopOn is the backend while no mediation is stored. */
@RunWith(RobolectricTestRunner.class)
public class TopOnSplashTest {

    @Test
    public void splashShowsUntilDismissedAndAdsPreloadAfterTheConfig() throws Exception {
        Activity activity = TestApp.launcher().create().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup splash = (ViewGroup) content.getChildAt(0);
        // No rewarded video load has been requested yet, before the posted main-looper work has
        // run.
        assertFalse(TestApp.logged("TopOn", "load rewarded video"));

        TestApp.idle();

        assertEquals(1, splash.getChildCount());
        assertEquals(List.of("ATSPLASH_LOAD_START", "ATSPLASH_SHOW", "ATSPLASH_LOAD_OVER"), TestApp.unityEvents().subList(0, 3));
        assertTrue(TestApp.logged("TopOn", "rewarded video " + ATAdID.getAdID(ATAdID.REWARD_VIDEO) + " loaded"));
        assertTrue(TestApp.logged("TopOn", "rewarded video " + ATAdID.getReward2AdId() + " loaded"));
        assertTrue(TestApp.logged("TopOn", "interstitial " + ATAdID.getAdID(ATAdID.FULL_VIDEO) + " loaded"));
        assertFalse(TestApp.logged("TopOn", ATAdID.getAdID(ATAdID.INTERSTITIAL)));

        // This matches the 3000 ms splash countdown, so the dismissal comes due and the app takes
        // its splash out of the content.
        TestApp.idleFor(Duration.ofSeconds(3));

        assertEquals(0, content.getChildCount());
    }

    @Test
    public void preloadTakesTheInterstitialWithInsertionOn() throws Exception {
        Activity activity = TestApp.launcher().get();
        TestApp.config().edit().putBoolean("EE_INSERTION", true).commit();

        MediationManger.adPreLoad(activity);

        assertTrue(TestApp.logged("TopOn", "load interstitial " + ATAdID.getAdID(ATAdID.INTERSTITIAL)));
    }
}
