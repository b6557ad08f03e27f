/*
 * Stand-in for the reward SDK's red packet config: the app's account service.
 */
package com.bytedance.pangrowth.reward.api;

import com.bytedance.pangrowth.reward.api.login.IAccountService;

public class RedConfig {
    final IAccountService accountService;

    private RedConfig(IAccountService accountService) {
        this.accountService = accountService;
    }

    public static class Builder {
        private IAccountService accountService;

        public Builder accountService(IAccountService accountService) {
            this.accountService = accountService;
            return this;
        }

        public RedConfig build() {
            return new RedConfig(accountService);
        }
    }
}
