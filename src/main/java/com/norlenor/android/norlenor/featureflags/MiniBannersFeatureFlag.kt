/*
 * Mini banners flag, which passes its key with isEnabledByDefault set to false.
 */
package com.norlenor.android.norlenor.featureflags

internal class MiniBannersFeatureFlag : AbstractFeatureFlag(
    key = "SHARED_PREFS_KEY_FLAG_MINI_BANNERS",
    isEnabledByDefault = false
)
