/*
 * Stand-in for the reward SDK's callback on a one-time task report.
 */
package com.bytedance.ug.sdk.luckycat.api.custom_task;

public interface IUpdateOneTimeTaskCallback {
    void onSuccess(TaskStatus taskStatus, AutoRewardResult autoRewardResult);

    void onFailed(int code, String message);
}
