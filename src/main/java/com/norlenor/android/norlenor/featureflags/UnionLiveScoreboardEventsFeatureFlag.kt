/*
 * Feature flag built on AbstractFeatureFlag with its own key and default false.
 */
package com.norlenor.android.norlenor.featureflags

class UnionLiveScoreboardEventsFeatureFlag : AbstractFeatureFlag("SHARED_PREFS_KEY_FLAG_UNION_LIVE_SCOREBOARD_EVENTS", false)
