/*
 * Feature flag built on AbstractFeatureFlag with its own key and default false.
 */
package com.norlenor.android.norlenor.featureflags

class UnionOfLineAndLiveFeatureFlag : AbstractFeatureFlag("SHARED_PREFS_KEY_FLAG_UNION_OF_LINE_AND_LIVE", false)
