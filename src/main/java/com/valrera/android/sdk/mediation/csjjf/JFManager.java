/*
 * Starts the AppLog analytics SDK and the Pangrowth RewardSDK, then opens reward pages and reports
 * finished reward tasks to RewardSDK. initJFSDK waits for GroMore by queuing itself on
 * MediationManger's task list and builds the reward config only once HASINIT is true. The account
 * service and WeChat token provider keep no state of their own: they read the user ID from
 * UnityNative and the tokens from WxHandler each time they are asked. INIT_SUCCESS is set only by
 * the init callback, and only on success.
 */
package com.valrera.android.sdk.mediation.csjjf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.pangrowth.reward.PangrowthAccount;
import com.bytedance.pangrowth.reward.PangrowthLoginType;
import com.bytedance.pangrowth.reward.api.RedConfig;
import com.bytedance.pangrowth.reward.api.RewardConfig;
import com.bytedance.pangrowth.reward.api.RewardSDK;
import com.bytedance.pangrowth.reward.api.login.IAccountService;
import com.bytedance.pangrowth.reward.api.login.IRedLoginCallback;
import com.bytedance.ug.sdk.luckycat.api.config.WXAuthConfig;
import com.bytedance.ug.sdk.luckycat.api.custom_task.AutoRewardResult;
import com.bytedance.ug.sdk.luckycat.api.custom_task.IUpdateOneTimeTaskCallback;
import com.bytedance.ug.sdk.luckycat.api.custom_task.TaskExtra;
import com.bytedance.ug.sdk.luckycat.api.custom_task.TaskStatus;
import com.bytedance.ug.sdk.luckycat.api.model.SchemaModel;
import com.valrera.android.sdk.mediation.AdVideoHelper;
import com.valrera.android.sdk.mediation.MediationManger;
import com.valrera.android.sdk.utils.ChannelTools;
import com.valrera.android.sdk.utils.UnityNative;
import com.valrera.android.sdk.utils.WxHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JFManager {
    /**
     * Shared by AppLog and RewardSDK, so both SDKs report under one app id.
     */
    private static final String KEY_JF_APPID = "YOUR_JF_APP_ID";
    /**
     * Names the one-time task that onRedReward marks done.
     */
    public static final String TASK_KEY = "custom_task_1";
    public static volatile boolean INIT_SUCCESS;

    /**
     * Uses the channel from ChannelTools, and with auto start set no separate start call is
     * needed.
     */
    public static void initAppLog(Application application) {
        // 初始化applog sdk
        InitConfig config = new InitConfig(KEY_JF_APPID, ChannelTools.getChannel());
        config.setUriConfig(0);
        config.setAutoStart(true);
        AppLog.init(application, config);
    }

    public static void initJFSDK(Application application) {
        // If GroMore is not ready, the same call is queued and this returns; the retry passes this
        // check because HASINIT is set before the queue drains. addTaskAfterMediationInitOver
        // checks again under its lock, so a config that arrives between these two lines makes the
        // retry run at once rather than be lost.
        if(!MediationManger.HASINIT){
            MediationManger.addTaskAfterMediationInitOver(() -> {
                initJFSDK(application);
            });
            return;
        }
        RewardSDK.INSTANCE.init(
                new RewardConfig.Builder()
                        .appId(KEY_JF_APPID)
                        .redConfig(new RedConfig.Builder()
                                .accountService(new IAccountService() {
                                    @Override
                                    public boolean login(Context context, PangrowthLoginType pangrowthLoginType, HashMap<String, Object> hashMap) {
                                        // This overload always reports false, while the map-based
                                        // overload below always succeeds.
                                        return false;
                                    }

                                    @Override
                                    public void login(Context context, Map<String, String> map, IRedLoginCallback iRedLoginCallback) {
                                        // No user action is needed: an account marked logged in
                                        // with the UnityNative user ID goes straight back to the
                                        // callback.
                                        PangrowthAccount pangrowthAccount = new PangrowthAccount();
                                        pangrowthAccount.setLogin(true);
                                        pangrowthAccount.setUserId(UnityNative.getUID());
                                        iRedLoginCallback.onSuccess(pangrowthAccount);
                                    }

                                    @Override
                                    public boolean handleMicroGameActivityLoginResult(int requestCode, int resultCode, Intent intent) {
                                        return false;
                                    }
                                })
                                .build()
                        )
                        .initDpSDK(false)
                        .wxAuthConfig(WXAuthConfig
                                .get()
                                .setAppId("YOUR_WX_APP_ID")
                                .setTokenProvider(new WXAuthConfig.ITokenProvider() {
                                    // Tokens are read from WxHandler on each request, and the
                                    // listener below writes refreshed tokens back to it, so both
                                    // sides use the same WeChat session.
                                    @Override
                                    public String provideAccessToken() {
                                        return WxHandler.getInstance().getAccessToken();
                                    }

                                    @Override
                                    public String provideRefreshToken() {
                                        return WxHandler.getInstance().getRefreshToken();
                                    }

                                    @Override
                                    public String provideOpenId() {
                                        return WxHandler.getInstance().getOpenId();
                                    }
                                })
                                .registerTokenListener((access_token, refresh_token, open_id) -> {
                                    WxHandler.getInstance().updateWXInfo(access_token, refresh_token, open_id);
                                })
                                .setIsUseSdkAuthAbility(false)
                        )
                        .build(),
                application,
                inited -> {
                    // On success the account is set again through updateAccount with the same UID
                    // the login callback gives, and the event carries AppLog's device id. On
                    // failure INIT_SUCCESS stays false and only the event is sent.
                    if(inited){
                        INIT_SUCCESS = true;
                        // The registered listener ignores every reward model it gets.
                        RewardSDK.INSTANCE.registerTaskRewardListener(rewardModel -> {});
                        UnityNative.OnEvent("JFINIT:"+AppLog.getDid());
                        PangrowthAccount pangrowthAccount = new PangrowthAccount();
                        pangrowthAccount.setLogin(true);
                        pangrowthAccount.setUserId(UnityNative.getUID());
                        RewardSDK.INSTANCE.updateAccount(pangrowthAccount);
                    }else{
                        UnityNative.OnEvent("JFINIT:FAILED");
                    }
                }
        );
    }

    public static void onWxAuthSuccess(){
        // Copies the tokens WxHandler holds right now into RewardSDK, so it must run after
        // WxHandler has been updated.
        RewardSDK.transmitWxTokenToSDK(WxHandler.getInstance().getAccessToken(), WxHandler.getInstance().getRefreshToken(), WxHandler.getInstance().getOpenId());
    }

    public static void openWithdraw(){
        // The withdraw and home pages are built the same way apart from page type and needEncode,
        // which is false here and true for the home page. Both open from the activity held by
        // AdVideoHelper.mainActivity.
        SchemaModel schemaModel = new SchemaModel.Builder().setPageType(9).setHideBar(true).setHideStatusBar(true).setNeedEncode(false).build();
        RewardSDK.openSchema(AdVideoHelper.mainActivity.get(), schemaModel);
        //进入提现页面
        UnityNative.OnEvent("OPEN_JFWITHDRAW");
    }

    public static void openJFHome(){
        SchemaModel schemaModel = new SchemaModel.Builder().setPageType(2).setHideBar(true).setHideStatusBar(true).setNeedEncode(true).build();
        RewardSDK.openSchema(AdVideoHelper.mainActivity.get(), schemaModel);
        UnityNative.OnEvent("OPEN_JFHOME");
    }

    public static void onRedReward(int money,  JSONObject params, JFRedRewardCallback rewardCallback){
        // money becomes the reward amount, and params goes both into TaskExtra and in as the last
        // argument of the update call.
        TaskExtra taskExtra = new TaskExtra(1, 0, money, "", "gold", false, params);
        // rewardCallback gets onSuccess or onFail to match the SDK callback that fires. On failure
        // the event also carries the code and message, as in JFSYNC_FAIL:code:message.
        RewardSDK.INSTANCE.updateOneTimeTaskDoneByExtra(TASK_KEY, false, taskExtra, new IUpdateOneTimeTaskCallback() {
            @Override
            public void onSuccess(TaskStatus taskStatus, AutoRewardResult autoRewardResult) {
                //上报reward成功
                rewardCallback.onSuccess();
                UnityNative.OnEvent("JFSYNC_SUCCESS");
            }
            @Override
            public void onFailed(int code, String message) {
                //上报reward失败
                rewardCallback.onFail();
                UnityNative.OnEvent("JFSYNC_FAIL:"+code+":"+message);
            }
        },params);
    }

    /**
     * Neither method receives the failure code or message; those go only into the event.
     */
    public interface JFRedRewardCallback{
        public void onSuccess();
        public void onFail();
    }
}
