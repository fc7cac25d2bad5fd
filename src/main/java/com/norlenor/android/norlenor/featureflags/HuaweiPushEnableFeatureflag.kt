/*
 * Huawei push enable flag, which passes its key with isEnabledByDefault set to true.
 */
package com.norlenor.android.norlenor.featureflags

internal class HuaweiPushEnableFeatureflag : AbstractFeatureFlag(
    key = "SHARED_PREFS_KEY_FLAG_HUAWEI_PUSH_ENABLE",
    isEnabledByDefault = true
)
