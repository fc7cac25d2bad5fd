package com.norlenor.android.norlenor.featureflags

/**
 *  Флаг фичи о редизайна раздела "Пароль" в разделе аккаунта
 *
 *  Если включена фича показывается новый дизайн, если выключена - старый
 */
internal class AccountPasswordRedesignFeatureFlag :
    AbstractFeatureFlag(
        "SHARED_PREFS_KEY_FLAG_ACC_PASSWORD_REDESIGN",
        false
    )
