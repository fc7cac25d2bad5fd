/*
 * KMM live flag, disabled by default, whose key ends in _V2 unlike the class name.
 */
package com.norlenor.android.norlenor.featureflags

internal class KmmLiveFeatureFlag : AbstractFeatureFlag(
    key = "SHARED_PREFS_KEY_FLAG_KMM_LIVE_V2",
    isEnabledByDefault = false
)
