/*
 * Feature flag with its own preferences key; its default, restored by resetToDefault, is false.
 */
package com.norlenor.android.norlenor.featureflags

class EnableHuaweiPriorityFeatureflag : AbstractFeatureFlag(
    "SHARED_PREFS_KEY_FLAG_ENABLE_HUAWEI_PRIORITY",
    false
)
