/*
 * Feature flag built on AbstractFeatureFlag with its own key, on by default (true).
 */
package com.norlenor.android.norlenor.featureflags

class ShowPromosFeatureFlag: AbstractFeatureFlag("SHARED_PREFS_KEY_FLAG_SHOW_PROMOS", true)
