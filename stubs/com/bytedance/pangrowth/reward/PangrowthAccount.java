/*
 * Stand-in for the reward SDK's account: the user id and whether the user is logged in.
 */
package com.bytedance.pangrowth.reward;

public class PangrowthAccount {
    private boolean login;
    private String userId;

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
