package com.norlenor.android.norlenor.featureflags

/**
 *  Флаг, который определяет, отображать ли раздел "Пароль" в разделе аккаунта
 */
class DisplayRegPassFeatureFlag : AbstractFeatureFlag(
    "SHARED_DISPLAY_REG_PASS_FLAG",
    false
)
