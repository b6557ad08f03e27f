/*
 * Stand-in for the reward SDK's automatic reward result; nothing reads it.
 */
package com.bytedance.ug.sdk.luckycat.api.custom_task;

public class AutoRewardResult {
}
