/*
 * Feature flag built on AbstractFeatureFlag with its own key and default false.
 */
package com.norlenor.android.norlenor.featureflags

class ScoreboardV2FeatureFlag : AbstractFeatureFlag("SHARED_PREFS_KEY_FLAG_SCOREBOARD_V2", false)
