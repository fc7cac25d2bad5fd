/*
 * New popular flag, which passes its key with isEnabledByDefault set to false.
 */
package com.norlenor.android.norlenor.featureflags

internal class NewPopularFeatureFlag : AbstractFeatureFlag(
    key = "SHARED_PREFS_KEY_FLAG_NEW_POPULAR",
    isEnabledByDefault = false
)
