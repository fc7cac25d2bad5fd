/*
 * Freebets flag, which passes its key with isEnabledByDefault set to true.
 */
package com.norlenor.android.norlenor.featureflags

internal class FreebetsFeatureFlag : AbstractFeatureFlag(
    key = "SHARED_PREFS_KEY_FLAG_FREEBETS",
    isEnabledByDefault = true
)
