/*
 * Declares the set of feature flags the app exposes, with one read-only FeatureFlag property per
 * flag and upper-case names used like constants. FeatureFlagsLocalStorage implements it, and
 * FeatureFlagsStorageModule provides that object wherever this interface is injected.
 */
package com.norlenor.android.norlenor.featureflags

/**
 * Хранилище фичафлагов приложения.
 *
 * Создавать новый фича-флаг:
 * 1) создать класс фича-флага
 * 2) объявить его свойство здесь
 * 3) добавить в [FeatureFlagsLocalStorage] экземпляр фича-флага
 */
internal interface FeatureFlagsStorage {
    /**
     * Properties are typed only as FeatureFlag, so consumers see the common flag type and not the
     * concrete class. Removing a property here breaks every caller that reads it and makes its
     * override in FeatureFlagsLocalStorage fail to compile.
     */
    val SUPER_SYSTEM: FeatureFlag
    val PAYMENT: FeatureFlag
    val PAYMENT_WV: FeatureFlag
    val FAST_GAMES: FeatureFlag
    /**
     * This is declared as FeatureFlag here, even though the implementation narrows it to
     * WeblateFeatureFlag.
     */
    val WEBLATE_FEATURE_FLAG: FeatureFlag
    val UNION_LIVE_SCOREBOARD_EVENTS: FeatureFlag
    val REMOTE_TRANSLATE: FeatureFlag
    val BIOMETRIC_AUTHORIZATION: FeatureFlag
    val WITHDRAWAL_LIMIT: FeatureFlag
    val PERSONAL_DATA_REDESIGN: FeatureFlag
    val SEARCH_OUTCOMES_V2: FeatureFlag
    val UPGRADE_IDENTIFICATION: FeatureFlag
    val SCOREBOARD_V2: FeatureFlag
    val NEW_LINE: FeatureFlag
    val KMP_LINE_SCOREBOARD: FeatureFlag
    val LINE_SCOREBOARD_MVI_DELEGATES: FeatureFlag
    val OTP_REDESIGN: FeatureFlag
    val SETTINGS_REDESIGN: FeatureFlag
    val DEVICE_REBOOT_BUGFIX: FeatureFlag
    val NEW_SUBSCRIPTIONS: FeatureFlag
    val WEB_LIVE_CHAT: FeatureFlag
    val AUTH_HISTORY_REDESIGN: FeatureFlag
    val PAYMENT_PASSWORD_REDESIGN: FeatureFlag
    val ACC_PASSWORD_REDESIGN: FeatureFlag
    val SUPPORT_REDESIGN: FeatureFlag
    val MULTI_BANK_ACCS_KZ: FeatureFlag
    val NEW_POPULAR: FeatureFlag
    val KMM_LIVE: FeatureFlag
    val AUTO_LOGOUT_ON_AUTH_ERROR: FeatureFlag
    val REGISTRATION_FREE_BANNER: FeatureFlag
    val LIVE_SCOREBOARD_V2: FeatureFlag
    val STATISTIC_SCREEN_STAT_EVENTS_FILTER_LINE: FeatureFlag
    val STATISTIC_SCREEN_STAT_EVENTS_FILTER_LIVE: FeatureFlag
    val UNION_OF_LINE_AND_LIVE: FeatureFlag
    val SHOW_PROMOS: FeatureFlag
    val HUAWEI_PUSH_ENABLE: FeatureFlag
    val HUAWEI_PUSH_SHOW_ONLY_PRIORITY_NOTIFICATION: FeatureFlag
    val ENABLE_HUAWEI_PRIORITY: FeatureFlag
    val FREEBETS: FeatureFlag
    val DIGI: FeatureFlag
    val FREEBETS_SYSTEMS: FeatureFlag
    val FLAG_FREEBETS_LIVE: FeatureFlag
    val DISPLAY_REG_PASS: FeatureFlag
    val KMP_NETWORK: FeatureFlag
    val MINI_BANNERS: FeatureFlag
    val AUTOTESTS_HEADERS_LOCAL: FeatureFlag
    val SENTRY_TOGGLE: FeatureFlag
    val EMBED_PLAYER_TEST: FeatureFlag

}
