/*
 * Stand-in for the reward SDK's task status; nothing reads it.
 */
package com.bytedance.ug.sdk.luckycat.api.custom_task;

public class TaskStatus {
}
