/*
 * Stand-in for the TopOn ad SDK's info about a shown ad: the placement it belongs to.
 */
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String toString() {
        return "ATAdInfo(" + placementId + ")";
    }
}
