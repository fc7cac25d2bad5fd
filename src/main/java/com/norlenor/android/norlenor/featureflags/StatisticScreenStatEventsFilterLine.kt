/*
 * Feature flag built on AbstractFeatureFlag with its own key and default false.
 */
package com.norlenor.android.norlenor.featureflags

class StatisticScreenStatEventsFilterLine : AbstractFeatureFlag("SHARED_PREFS_KEY_STATISTIC_SCREEN_STAT_EVENTS_FILTER_LINE", false)
