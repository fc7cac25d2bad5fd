/*
 * Declares top-level compile-time Boolean defaults for feature flags, one per flag. Because they
 * are const val, each use is inlined where it is compiled, so a changed default takes effect only
 * in code rebuilt against it. Of the 46 defaults, 12 are true and the rest are false.
 */
package com.norlenor.android.norlenor.const_

const val WEB_LIVE_CHAT_FEATURE_FLAG_DEFAULT_VALUE = false
const val IS_NEED_PROCESS_TRANSLATE_ERROR_FEATURE_FLAG_DEFAULT_VALUE = true
const val SHOW_PROMOS_FLAG_DEFAULT_VALUE = true
const val ENABLE_HUAWEI_PRIORITY_FEATURE_FLAG_DEFAULT_VALUE = false
/**
 * Huawei push defaults to on and to showing only priority notifications, while the Huawei priority
 * flag above defaults to off.
 */
const val HUAWEI_PUSH_ENABLE_FEATURE_FLAG_DEFAULT_VALUE =  true
const val HUAWEI_PUSH_SHOW_ONLY_PRIORITY_NOTIFICATION_DEFAULT_VALUE = true
const val FLAG_DEVICE_REBOOT_BUGFIX_DEFAULT_VALUE = true
const val UNION_OF_LINE_AND_LIVE_FEATURE_FLAG_DEFAULT_VALUE = false
const val KMM_LIVE_FEATURE_FLAG_DEFAULT_VALUE = false
const val EMBED_PLAYER_TEST_DEFAULT_VALUE = false
const val NEW_LINE_FEATURE_FLAG_DEFAULT_VALUE = false
const val NEW_POPULAR_FEATURE_FLAG_DEFAULT_VALUE = false
const val LINE_SCOREBOARD_MVI_DELEGATED_FEATURE_FLAG_DEFAULT_VALUE = false
const val NEW_SUBSCRIPTIONS_FEATURE_FLAG_DEFAULT_VALUE = false
const val SCOREBOARD_V2_FEATURE_FLAG_DEFAULT_VALUE = false
const val LIVE_SCOREBOARD_V2_FEATURE_FLAG_DEFAULT_VALUE = false
const val KMP_LINE_SCOREBOARD_FEATURE_FLAG_DEFAULT_VALUE = false
const val FLAG_PERSONAL_DATA_REDESIGN_DEFAULT_VALUE = false
const val FLAG_STATISTIC_SCREEN_STAT_EVENT_FILTER_LINE_DEFAULT_VALUE = false
const val FLAG_STATISTIC_SCREEN_STAT_EVENT_FILTER_LIVE_DEFAULT_VALUE = false
const val MINI_BANNERS_FEATURE_FLAG_DEFAULT_VALUE = false
const val SEARCH_OUTCOMES_V2_FEATURE_FLAG_DEFAULT_VALUE = false
const val MULTI_BANK_ACCS_KZ_FEATURE_FLAG_DEFAULT_VALUE = false
/**
 * Remote translate and Weblate both default to true, as does translated error processing.
 */
const val REMOTE_TRANSLATE_FEATURE_FLAG_DEFAULT_VALUE = true
const val UNION_LIVE_SCOREBOARD_EVENTS_FEATURE_FLAG_DEFAULT_VALUE = false
const val SENTRY_FEATURE_FLAG_DEFAULT_VALUE = true
const val WEBLATE_FEATURE_FLAG_DEFAULT_VALUE = true
const val SUPER_SYSTEM_FEATURE_FLAG_DEFAULT_VALUE = false
/**
 * This one is named without the DEFAULT suffix, yet it is declared like the other defaults.
 */
const val REGISTRATION_FREE_BANNER_VALUE = false
const val AUTOTESTS_HEADERS_LOCAL_FEATURE_FLAG_DEFAULT_VALUE = false
const val DIGI_FEATURE_FLAG_DEFAULT_VALUE = false
const val FREEBETS_FEATURE_FLAG_DEFAULT_VALUE = true
const val FREEBETS_CARD_FEATURE_FLAG_DEFAULT_VALUE = true
const val FREEBETS_SYSTEMS_FEATURE_FLAG_DEFAULT_VALUE = false
const val FLAG_WITHDRAWAL_LIMIT_DEFAULT_VALUE = false
/**
 * KMP network defaults to true, while the KMM live and KMP line scoreboard flags default to false.
 */
const val FLAG_KMP_NETWORK_DEFAULT_VALUE = true
const val OTP_VERIFICATION_REDESIGN_FEATURE_FLAG_DEFAULT_VALUE = false
const val FLAG_DISPLAY_REG_PASS_DEFAULT_VALUE = false
const val SETTINGS_REDESIGN_FEATURE_FLAG_DEFAULT_VALUE = false
const val AUTH_HISTORY_REDESIGN_FEATURE_FLAG_DEFAULT_VALUE = false
const val FLAG_FREEBETS_LIVE_FEATURE_FLAG_DEFAULT_VALUE = false
const val FLAG_PAYMENT_V1_DEFAULT_VALUE = false

/**
 * The three redesign defaults in this group are all false.
 */
const val SUPPORT_REDESIGN_FEATURE_FLAG_DEFAULT_VALUE = false
const val PAYMENT_PASSWORD_REDESIGN_FEATURE_FLAG_DEFAULT_VALUE = false
const val ACC_PASSWORD_REDESIGN_FEATURE_FLAG_DEFAULT_VALUE = false

const val AUTO_LOGOUT_ON_AUTH_ERROR_VALUE = true
