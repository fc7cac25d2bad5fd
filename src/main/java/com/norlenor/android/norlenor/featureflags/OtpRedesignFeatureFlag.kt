package com.norlenor.android.norlenor.featureflags

/**
 * Новый дизайн ввода СМС кода при авторизации
 */
internal class OtpRedesignFeatureFlag : AbstractFeatureFlag(
    key = "SHARED_PREFS_KEY_FLAG_OTP_REDESIGN",
    isEnabledByDefault = false
)
