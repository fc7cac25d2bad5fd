package com.norlenor.android.norlenor.featureflags

/**
 * Переключение экранной части относящейся к внедрению экрана выбора способов оплаты с использованием таба "счета"
 */
internal class PaymentRedesignFeatureFrag : AbstractFeatureFlag(
    key = "SHARED_PREFS_KEY_FLAG_PAYMENT_REDESIGN",
    isEnabledByDefault = false
)
