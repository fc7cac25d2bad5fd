package com.norlenor.android.norlenor.featureflags

/**
 * Переключение экранной части относящейся к редизайну пароля платежей.
 */
internal class PaymentPasswordRedesignFeatureFlag : AbstractFeatureFlag(
    key = "SHARED_PREFS_KEY_FLAG_PAYMENT_PASSWORD_REDESIGN",
    isEnabledByDefault = false
)
