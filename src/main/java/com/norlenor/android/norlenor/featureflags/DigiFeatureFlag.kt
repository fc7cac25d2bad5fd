/*
 * Feature flag with its own preferences key; resetToDefault restores its default of false.
 */
package com.norlenor.android.norlenor.featureflags

class DigiFeatureFlag : AbstractFeatureFlag(
    "SHARED_PREFS_KEY_FLAG_DIGI",
    false
)
