/*
 * Feature flag built on AbstractFeatureFlag with its own key, on by default (true).
 */
package com.norlenor.android.norlenor.featureflags

class WeblateFeatureFlag : AbstractFeatureFlag("SHARED_PREFS_KEY_WEBLATE", true)
