/*
 * Wraps a list of blocked feature names that stays null, not empty, until set, so check for null
 * before iterating.
 */
package com.brarevex.gcool.http.param.response.upgrade_account;

import java.util.List;

/**
 * Response model to get Feature Permissions
 */
public class BlockedFeaturePermissions {

    private List<String> blockedFeature = null;

    public List<String> getBlockedFeature() {
        return blockedFeature;
    }

    public void setBlockedFeature(List<String> blockedFeature) {
        this.blockedFeature = blockedFeature;
    }
}
