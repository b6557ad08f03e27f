package com.fentaren.android.daxigua;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.valrera.android.sdk.mediation.AdVideoHelper;
import com.valrera.android.sdk.mediation.MediationManger;

import java.lang.ref.WeakReference;

/**
 * The launcher activity. It stands where the game's Unity activity would be: it shows the splash
 * ad of the picked backend and preloads the other ads once the mediation config has loaded.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdVideoHelper.mainActivity = new WeakReference<>(this);
        FrameLayout splashContainer = new FrameLayout(this);
        setContentView(splashContainer);
        MediationManger.showSplashAd(this, splashContainer, new ATSplashAdListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
            }

            @Override
            public void onAdLoadTimeout() {
                removeSplash(splashContainer);
            }

            @Override
            public void onNoAdError(AdError adError) {
                removeSplash(splashContainer);
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                removeSplash(splashContainer);
            }
        });
        MediationManger.addTaskAfterMediationInitOver(() -> MediationManger.adPreLoad(this));
    }

    /** A skip and a dismissal may both arrive, so the second finds the splash gone. */
    private static void removeSplash(ViewGroup splashContainer) {
        ViewGroup parent = (ViewGroup) splashContainer.getParent();
        if (parent != null) {
            parent.removeView(splashContainer);
        }
    }
}
