package com.norlenor.android.norlenor.featureflags

/**
 *  Автоматическое закрытие сессии пользователя при ошибке в авторизации
 */
class AutoLogoutOnAuthErrorFlag : AbstractFeatureFlag(
    "SHARED_PREFS_KEY_AUTO_LOGOUT_ON_ERROR",
    true
)
