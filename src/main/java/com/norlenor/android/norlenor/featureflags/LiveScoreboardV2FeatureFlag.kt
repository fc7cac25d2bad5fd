/*
 * Live scoreboard V2 flag, which passes its key with isEnabledByDefault set to false.
 */
package com.norlenor.android.norlenor.featureflags

internal class LiveScoreboardV2FeatureFlag : AbstractFeatureFlag(
    key = "SHARED_PREFS_KEY_FLAG_LIVE_SCOREBOARD_V2",
    isEnabledByDefault = false
)
