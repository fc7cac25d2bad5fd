/*
 * Freebets systems flag, which passes its key with isEnabledByDefault set to false.
 */
package com.norlenor.android.norlenor.featureflags

internal class FreebetsSystemsFeatureFlag : AbstractFeatureFlag(
    key = "SHARED_PREFS_KEY_FLAG_FREEBETS_SYSTEMS",
    isEnabledByDefault = false
)
