/*
 * Freebets live flag, which passes its key with isEnabledByDefault set to false.
 */
package com.norlenor.android.norlenor.featureflags

internal class FreebetsLiveFeatureFlag : AbstractFeatureFlag(
    key = "SHARED_PREFS_KEY_FLAG_FREEBETS_LIVE",
    isEnabledByDefault = false
)
