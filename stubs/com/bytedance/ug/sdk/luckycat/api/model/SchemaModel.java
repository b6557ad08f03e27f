/*
 * Stand-in for the reward SDK's page request: the page type and how the page is shown.
 */
package com.bytedance.ug.sdk.luckycat.api.model;

public class SchemaModel {
    private final String description;

    private SchemaModel(Builder builder) {
        description = "page " + builder.pageType + " (hideBar=" + builder.hideBar + ", hideStatusBar="
                + builder.hideStatusBar + ", needEncode=" + builder.needEncode + ")";
    }

    @Override
    public String toString() {
        return description;
    }

    public static class Builder {
        private int pageType;
        private boolean hideBar;
        private boolean hideStatusBar;
        private boolean needEncode;

        public Builder setPageType(int pageType) {
            this.pageType = pageType;
            return this;
        }

        public Builder setHideBar(boolean hideBar) {
            this.hideBar = hideBar;
            return this;
        }

        public Builder setHideStatusBar(boolean hideStatusBar) {
            this.hideStatusBar = hideStatusBar;
            return this;
        }

        public Builder setNeedEncode(boolean needEncode) {
            this.needEncode = needEncode;
            return this;
        }

        public SchemaModel build() {
            return new SchemaModel(this);
        }
    }
}
