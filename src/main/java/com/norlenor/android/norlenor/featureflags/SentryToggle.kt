/*
 * Toggle built on AbstractFeatureFlag with its own key, on by default (true).
 */
package com.norlenor.android.norlenor.featureflags

class SentryToggle : AbstractFeatureFlag("SHARED_PREFS_KEY_FLAG_SENTRY", true)
