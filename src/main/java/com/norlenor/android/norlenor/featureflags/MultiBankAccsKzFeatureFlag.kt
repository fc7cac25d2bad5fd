package com.norlenor.android.norlenor.featureflags

/**
 * Мультибанковые счета.
 */
internal class MultiBankAccsKzFeatureFlag : AbstractFeatureFlag(
    key = "SHARED_PREFS_KEY_FLAG_MULTI_BANK_ACCS_KZ",
    isEnabledByDefault = false
)
