/*
 * Chooses between two ad mediation backends, GroMore (GMMediationAdSdk) and TopOn (ATSDK), and
 * sends splash, preload and ad-manager lookups to the chosen one. The choice is read once from
 * InitConfigService and cached. Every routing method treats MEDIATION_SUPPORT_MSDK as GroMore and
 * any other value as TopOn. initMediation starts both SDKs, and when GroMore reports its config
 * loaded it sets HASINIT and runs the tasks queued through addTaskAfterMediationInitOver. Splash
 * callbacks from either backend reach one ATSplashAdListener.
 */
package com.valrera.android.sdk.mediation;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.valrera.android.sdk.mediation.msdk.GMADFullManager;
import com.valrera.android.sdk.mediation.msdk.GMADInterstitialManager;
import com.valrera.android.sdk.mediation.msdk.GMADRewardManager;
import com.valrera.android.sdk.mediation.msdk.GMADRewardManager2;
import com.valrera.android.sdk.mediation.topon.ATADFullManager;
import com.valrera.android.sdk.mediation.topon.ATADInterstitialManager;
import com.valrera.android.sdk.mediation.topon.ATADRewardManager;
import com.valrera.android.sdk.mediation.topon.ATADRewardManager2;
import com.valrera.android.sdk.utils.UnityNative;
import com.valrera.android.sdk.utils.UtilsHelper;
import com.valrera.android.xsbusi.ServiceManager;
import com.valrera.android.xsbusi.XSBusiSdk;
import com.valrera.android.xsbusi.service.InitConfigService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MediationManger {

    /**
     * Set true only inside the configLoad callback and never reset; callers such as JFManager read
     * it without the lock as a quick check before queuing.
     */
    public static volatile boolean HASINIT;

    private static final int MEDIATION_SUPPORT_TOPON = 0;
    private static final int MEDIATION_SUPPORT_MSDK = 1;
    /**
     * Cached backend choice; -1 means it has not been read yet.
     */
    private static int MEDIA_SUPPORT = -1;

    /**
     * InitConfigService is queried only while the cache holds -1, so later config changes are not
     * seen; if the service itself returns -1, it is queried again on every call.
     */
    public static int getMediationSupport() {
        if(MEDIA_SUPPORT == -1){
            MEDIA_SUPPORT = ServiceManager.getService(InitConfigService.class).getMediation();
        }
        return MEDIA_SUPPORT;
    }


    /**
     * Both SDKs are started whichever backend is chosen. GroMore gets the application context,
     * while TopOn gets the context as passed.
     */
    public static void initMediation(Context context) {
        GMMediationAdSdk.initialize(context.getApplicationContext(), new GMAdConfig.Builder()
                .setAppId("YOUR_GM_APP_ID")
                .setAppName(UtilsHelper.getAppName(context))
                .build());
        ATSDK.init(context, "YOUR_TOPON_APP_ID", "YOUR_TOPON_APP_KEY");

        // Fires once GroMore's settings are loaded and then unregisters itself, so the queue is
        // drained a single time.
        GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                // Set before draining so that a task which queues another task runs it at once.
                // Otherwise it would add to the list while the list is being iterated, which
                // throws ConcurrentModificationException.
                // Held while draining, so a task queued on another thread is neither lost nor
                // added mid-iteration.
                synchronized (MediationManger.class) {
                    HASINIT = true;
                    for (Runnable runnable : taskList) {
                        try {
                            runnable.run();
                        }catch (Exception e){}
                    }
                    // Tasks added during the loop ran inline instead of being queued, because
                    // HASINIT is already true, so clearing here loses nothing.
                    taskList.clear();
                }
                GMMediationAdSdk.unregisterConfigCallback(this);
            }
        });
    }

    /**
     * Work waiting for the GroMore config, guarded by the MediationManger class lock.
     */
    public static List<Runnable> taskList = new ArrayList<>();

    /**
     * As a static synchronized method it holds the same lock as the draining block, so the HASINIT
     * check and the add happen together. A task either runs here on the caller's thread or is
     * queued and later run on the thread that delivers configLoad.
     */
    public static synchronized void addTaskAfterMediationInitOver(Runnable runnable) {
        if(HASINIT){
            runnable.run();
        }else{
            taskList.add(runnable);
        }
    }


    /**
     * On the GroMore path every forwarded callback passes null ad info, because GroMore's listener
     * has no ATAdInfo to give.
     */
    public static void showSplashAd(Activity activity, ViewGroup container, ATSplashAdListener listener){
        if(getMediationSupport() == MEDIATION_SUPPORT_MSDK){
            GMSplashAd gmSplashAd = new GMSplashAd(activity, "YOUR_GM_SPLASH_AD_UNIT_ID");
            GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                    .setImageAdSize(1080, 1920)
                    .setSplashPreLoad(true)
                    .setMuted(false)
                    .setTimeOut(5000)
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setSplashButtonType(1)
                    .setDownloadType(1)
                    .setBidNotify(true)
                    .build();
            // Skip and dismiss both map to onAdDismiss, and a show failure is reported through
            // onNoAdError just like a load failure.
            gmSplashAd.setAdSplashListener(new GMSplashAdListener() {
                @Override
                public void onAdClicked() {
                    listener.onAdClick(null);
                }

                @Override
                public void onAdShow() {
                    listener.onAdShow(null);
                    UnityNative.OnEvent("GMSPLASH_SHOW");
                }

                @Override
                public void onAdShowFail(AdError adError) {
                    listener.onNoAdError(null);
                }

                @Override
                public void onAdSkip() {
                    listener.onAdDismiss(null, null);
                }

                @Override
                public void onAdDismiss() {
                    listener.onAdDismiss(null, null);
                }

            });
            UnityNative.OnEvent("GMSPLASH_LOAD_START");
            gmSplashAd.loadAd(adSlot, new GMSplashAdLoadCallback() {
                @Override
                public void onSplashAdLoadFail(AdError adError) {
                    listener.onNoAdError(null);
                }

                @Override
                public void onSplashAdLoadSuccess() {
                    // The listener hears onAdLoaded before showAd, and the ad is shown as soon as
                    // it loads.
                    listener.onAdLoaded(false);
                    gmSplashAd.showAd(container);
                    UnityNative.OnEvent("GMSPLASH_LOAD_OVER");
                }

                @Override
                public void onAdLoadTimeout() {
                    listener.onAdLoadTimeout();
                }
            });
        }else{
            // The listener is built inside the ATSplashAd constructor call, where atSplashAd
            // cannot yet be referenced, so it reads the ad from this holder. The field is filled
            // below, before loadAd starts.
            final ATSplashWrapper splashWrapper = new ATSplashWrapper();
            ATSplashAd atSplashAd = new ATSplashAd(activity, "YOUR_TOPON_SPLASH_PLACEMENT_ID", new ATSplashAdListener() {

                @Override
                public void onAdLoaded(boolean isTimeout) {
                    // A load that finishes after the timeout is neither forwarded nor shown,
                    // because onAdLoadTimeout already reached the listener; only the event is
                    // logged.
                    if(!isTimeout){
                        listener.onAdLoaded(isTimeout);
                        splashWrapper.splashAd.show(activity, container);
                    }
                    UnityNative.OnEvent("ATSPLASH_LOAD_OVER");
                }

                @Override
                public void onAdLoadTimeout() {
                    listener.onAdLoadTimeout();
                }

                @Override
                public void onNoAdError(com.anythink.core.api.AdError adError) {
                    listener.onNoAdError(adError);
                }

                @Override
                public void onAdShow(ATAdInfo atAdInfo) {
                    listener.onAdShow(atAdInfo);
                    UnityNative.OnEvent("ATSPLASH_SHOW");
                }

                @Override
                public void onAdClick(ATAdInfo atAdInfo) {
                    listener.onAdClick(atAdInfo);
                }

                @Override
                public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                    // TopOn's extra info is dropped and null passed in its place.
                    listener.onAdDismiss(atAdInfo, null);
                }
            });
            splashWrapper.splashAd = atSplashAd;
            // An ad TopOn already holds is shown at once without calling loadAd; otherwise
            // onAdLoaded above shows it once loading ends.
            if(atSplashAd.isAdReady()){
                atSplashAd.show(activity, container);
            }else{
                atSplashAd.loadAd();
            }
            // Logged on both branches, including when a ready ad was shown directly.
            UnityNative.OnEvent("ATSPLASH_LOAD_START");
        }
    }

    /**
     * Interstitials are preloaded only when XSBusiSdk.getInsertion() is true. GroMore managers get
     * null arguments and false, while TopOn managers get the activity.
     */
    public static void adPreLoad(Activity activity){
        if(getMediationSupport() == MEDIATION_SUPPORT_MSDK){
            GMADRewardManager.getInstance().loadRewardAd(null, null, false);
            GMADFullManager.getInstance().loadRewardAd(null, null, false);
            GMADRewardManager2.getInstance().loadRewardAd(null, null, false);
            if(XSBusiSdk.getInsertion()){
                GMADInterstitialManager.getInstance().loadRewardAd(null, null, false);
            }
        }else{
            ATADRewardManager.getInstance().loadRewardAd(activity, null);
            ATADFullManager.getInstance().loadRewardAd(activity, null);
            ATADRewardManager2.getInstance().loadRewardAd(activity, null);
            if(XSBusiSdk.getInsertion()){
                ATADInterstitialManager.getInstance().loadRewardAd(activity, null);
            }
        }
    }

    private static class ATSplashWrapper{
        public ATSplashAd splashAd;
    }


    /**
     * Each getter returns the singleton for the backend getMediationSupport picks, typed by the
     * shared interface so callers do not depend on the active backend.
     */
    public static IAdVideoService getReward1Instance(){
        if(getMediationSupport() == MEDIATION_SUPPORT_MSDK){
            return GMADRewardManager.getInstance();
        }else{
            return ATADRewardManager.getInstance();
        }
    }

    public static IAdVideoService getReward2Instance(){
        if(getMediationSupport() == MEDIATION_SUPPORT_MSDK){
            return GMADRewardManager2.getInstance();
        }else{
            return ATADRewardManager2.getInstance();
        }
    }

    public static IAdInterService getInterInstance(){
        if(getMediationSupport() == MEDIATION_SUPPORT_MSDK){
            return GMADInterstitialManager.getInstance();
        }else{
            return ATADInterstitialManager.getInstance();
        }
    }

    public static IAdVideoService getFullInstance(){
        if(getMediationSupport() == MEDIATION_SUPPORT_MSDK){
            return GMADFullManager.getInstance();
        }else{
            return ATADFullManager.getInstance();
        }
    }

    /**
     * Parses the JSON string under gm_usb in GroMore's extra info and returns
     * rewardVideo.label_name; for {"rewardVideo":{"label_name":"a"}} it returns a. An absent
     * label_name gives an empty string. A missing map, key or rewardVideo object gives null, as
     * does any exception such as a non-string value failing the cast or unparsable JSON.
     */
    public static String getUserFlag(){
       try{
           if(GMMediationAdSdk.getGMSDKExtraInfo() != null && GMMediationAdSdk.getGMSDKExtraInfo().get("gm_usb") != null){
               String usbJson = (String) GMMediationAdSdk.getGMSDKExtraInfo().get("gm_usb");
               if(!TextUtils.isEmpty(usbJson)){
                   JSONObject jsonObject = new JSONObject(usbJson);
                   JSONObject rewardVideo = jsonObject.optJSONObject("rewardVideo");
                   if(rewardVideo != null){
                       return rewardVideo.optString("label_name");
                   }

               }
           }
       }catch (Exception e){}
       return null;
    }
}
