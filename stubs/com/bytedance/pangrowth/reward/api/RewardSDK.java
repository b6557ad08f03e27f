/*
 * Stand-in for the reward SDK (no registry serves it). It keeps what it is handed (the config
 * with the app's account service, the task reward listener, the account and the WeChat tokens),
 * reports the one-time task once it is initialised, logs a user in through the app's account
 * service before it opens a page, and writes what it does to the log. Results come later on the
 * main looper.
 */
package com.bytedance.pangrowth.reward.api;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.pangrowth.reward.PangrowthAccount;
import com.bytedance.pangrowth.reward.api.login.IAccountService;
import com.bytedance.ug.sdk.luckycat.api.custom_task.AutoRewardResult;
import com.bytedance.ug.sdk.luckycat.api.custom_task.IUpdateOneTimeTaskCallback;
import com.bytedance.ug.sdk.luckycat.api.custom_task.TaskExtra;
import com.bytedance.ug.sdk.luckycat.api.custom_task.TaskStatus;
import com.bytedance.ug.sdk.luckycat.api.model.SchemaModel;

import java.util.HashMap;

import org.json.JSONObject;

public class RewardSDK {
    public static final RewardSDK INSTANCE = new RewardSDK();
    private static final String TAG = "RewardSDK";

    private RewardConfig config;
    private boolean initialized;
    private TaskRewardListener taskRewardListener;
    private PangrowthAccount account;
    private String wxAccessToken;
    private String wxRefreshToken;
    private String wxOpenId;

    public void init(RewardConfig rewardConfig, Application application, InitCallback callback) {
        boolean success = rewardConfig != null && application != null && !TextUtils.isEmpty(rewardConfig.appId);
        if (success) {
            config = rewardConfig;
        }
        Log.i(TAG, "init appId=" + (rewardConfig == null ? null : rewardConfig.appId) + (success ? " succeeded" : " failed"));
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = success;
            callback.onInitResult(success);
        });
    }

    public void registerTaskRewardListener(TaskRewardListener listener) {
        taskRewardListener = listener;
    }

    public void updateAccount(PangrowthAccount pangrowthAccount) {
        account = pangrowthAccount;
        Log.i(TAG, "account userId=" + account.getUserId() + " login=" + account.isLogin());
    }

    /**
     * Whether the report succeeds depends only on the initialised flag read at call time. A
     * success hands back an empty TaskStatus and AutoRewardResult without contacting any server,
     * unlike the reward SDK, which reports the task to its server.
     */
    public void updateOneTimeTaskDoneByExtra(String taskKey, boolean autoReward, TaskExtra taskExtra,
                                             IUpdateOneTimeTaskCallback callback, JSONObject extra) {
        boolean ready = initialized;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!ready) {
                Log.w(TAG, "task " + taskKey + " not reported: SDK not initialised");
                callback.onFailed(-1, "SDK not initialised");
                return;
            }
            Log.i(TAG, "task " + taskKey + " done: " + taskExtra);
            callback.onSuccess(new TaskStatus(), new AutoRewardResult());
        });
    }

    public static void transmitWxTokenToSDK(String accessToken, String refreshToken, String openId) {
        INSTANCE.wxAccessToken = accessToken;
        INSTANCE.wxRefreshToken = refreshToken;
        INSTANCE.wxOpenId = openId;
        Log.i(TAG, "WeChat tokens access=" + accessToken + " refresh=" + refreshToken + " openId=" + openId);
    }

    public static void openSchema(Activity activity, SchemaModel schemaModel) {
        RewardSDK sdk = INSTANCE;
        IAccountService accountService = sdk.config == null ? null : sdk.config.redConfig.accountService;
        if ((sdk.account == null || !sdk.account.isLogin()) && accountService != null) {
            Log.i(TAG, "login requested");
            accountService.login(activity, new HashMap<>(), loggedIn -> {
                sdk.updateAccount(loggedIn);
                openPage(activity, schemaModel);
            });
        } else {
            openPage(activity, schemaModel);
        }
    }

    /**
     * This only writes a log line, unlike the reward SDK, which opens the page that the schema
     * names.
     */
    private static void openPage(Activity activity, SchemaModel schemaModel) {
        Log.i(TAG, "open " + schemaModel + " on " + activity);
    }

    public interface InitCallback {
        void onInitResult(boolean success);
    }

    public interface TaskRewardListener {
        void onTaskReward(JSONObject reward);
    }
}
