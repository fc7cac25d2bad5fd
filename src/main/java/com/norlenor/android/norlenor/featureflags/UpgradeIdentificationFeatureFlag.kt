/*
 * Feature flag built on AbstractFeatureFlag with its own key, on by default (true).
 */
package com.norlenor.android.norlenor.featureflags

class UpgradeIdentificationFeatureFlag: AbstractFeatureFlag("SHARED_PREFS_KEY_UPGRADE_IDENTIFICATION", true)
