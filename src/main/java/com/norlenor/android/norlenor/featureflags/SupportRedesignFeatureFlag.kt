/*
 * Feature flag built on AbstractFeatureFlag with its own key and default false.
 */
package com.norlenor.android.norlenor.featureflags

class SupportRedesignFeatureFlag: AbstractFeatureFlag("SHARED_PREFS_KEY_FLAG_SUPPORT_REDESIGN", false)
