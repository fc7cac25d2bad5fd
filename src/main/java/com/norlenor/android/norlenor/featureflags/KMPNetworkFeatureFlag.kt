/*
 * KMP network flag, enabled by default, whose key lacks the usual SHARED_PREFS_KEY_FLAG_ prefix.
 */
package com.norlenor.android.norlenor.featureflags

internal class KMPNetworkFeatureFlag : AbstractFeatureFlag(
    key = "SHARED_KMP_NETWORK_FLAG",
    isEnabledByDefault = true
)
