/*
 * Huawei push priority-only notification flag, which passes its key with isEnabledByDefault set to
 * true.
 */
package com.norlenor.android.norlenor.featureflags

internal class HuaweiPushShowOnlyPriorityNotificationFeatureFlag : AbstractFeatureFlag(
    key = "SHARED_PREFS_KEY_FLAG_HUAWEI_PUSH_SHOW_ONLY_PRIORITY_NOTIFICATION",
    isEnabledByDefault = true
)
