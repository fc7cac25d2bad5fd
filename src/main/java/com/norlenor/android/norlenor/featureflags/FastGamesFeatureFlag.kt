/*
 * Feature flag with its own preferences key; resetToDefault restores its false default.
 */
package com.norlenor.android.norlenor.featureflags

class FastGamesFeatureFlag : AbstractFeatureFlag(
    "SHARED_PREFS_KEY_FLAG_FAST_GAMES",
    false
)
