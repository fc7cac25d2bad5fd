package com.norlenor.android.norlenor.featureflags

/**
 *  Флаг о редизайна раздела авторизации в разделе аккаунта
 */
class AuthHistoryRedesignFeatureFlag :
    AbstractFeatureFlag(
        "SHARED_PREFS_KEY_FLAG_AUTH_HIST_REDESIGN",
        false
    )
