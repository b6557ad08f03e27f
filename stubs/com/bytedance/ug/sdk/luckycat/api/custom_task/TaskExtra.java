/*
 * Stand-in for the reward SDK's details of a task report; the stand-in only logs them.
 */
package com.bytedance.ug.sdk.luckycat.api.custom_task;

import java.util.Arrays;

import org.json.JSONObject;

public class TaskExtra {
    private final String details;

    public TaskExtra(int i, int i1, int amount, String s, String rewardType, boolean b, JSONObject extra) {
        details = Arrays.asList(i, i1, amount, s, rewardType, b, extra).toString();
    }

    @Override
    public String toString() {
        return details;
    }
}
