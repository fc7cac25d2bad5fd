/*
 * Supplies the concrete FeatureFlagsStorage as a Kotlin object whose properties each hold one flag
 * instance, built once when the object is first initialized. Callers reach it either directly or
 * through FeatureFlagsStorageModule, which hands out this same object, so every consumer shares
 * the same flag instances. Each flag class carries its own key and default value, and this object
 * only gathers those instances under the interface's property names.
 */
package com.norlenor.android.norlenor.featureflags

/**
 * As an object it has no constructor and cannot be swapped per instance. Its property initializers
 * run in declaration order during class initialization, and leaving out any interface property
 * stops compilation.
 */
internal object FeatureFlagsLocalStorage : FeatureFlagsStorage {
    /**
     * Every property builds its own instance, and no flag class appears under two properties here.
     */
    override val SUPER_SYSTEM: FeatureFlag = SuperSystemFeatureFlag()
    override val PAYMENT: FeatureFlag = PaymentRedesignFeatureFrag()
    override val PAYMENT_WV: FeatureFlag = PaymentWebViewFeatureFrag()
    override val FAST_GAMES: FeatureFlag = FastGamesFeatureFlag()
    /**
     * Unlike its neighbours this property has no declared type, so its type is inferred as
     * WeblateFeatureFlag. Code that uses the object directly sees that narrower type, while
     * callers going through FeatureFlagsStorage see only FeatureFlag.
     */
    override val WEBLATE_FEATURE_FLAG = WeblateFeatureFlag()
    override val UNION_LIVE_SCOREBOARD_EVENTS: FeatureFlag = UnionLiveScoreboardEventsFeatureFlag()
    override val REMOTE_TRANSLATE: FeatureFlag = RemoteTranslateFeatureFlag()
    override val BIOMETRIC_AUTHORIZATION: FeatureFlag = BiometricAuthorizationFeatureFlag()
    override val WITHDRAWAL_LIMIT: FeatureFlag = WithdrawalLimitFeatureFlag()
    override val PERSONAL_DATA_REDESIGN: FeatureFlag = PersonalDataRedesignFeatureFlag()
    override val SEARCH_OUTCOMES_V2: FeatureFlag = SearchOutcomesV2FeatureFlag()
    override val UPGRADE_IDENTIFICATION: FeatureFlag = UpgradeIdentificationFeatureFlag()
    override val SCOREBOARD_V2: FeatureFlag = ScoreboardV2FeatureFlag()
    override val NEW_LINE: FeatureFlag = NewLineFeatureFlag()
    override val KMP_LINE_SCOREBOARD: FeatureFlag = KMPLineScoreboardFlag()
    override val LINE_SCOREBOARD_MVI_DELEGATES: FeatureFlag = LineScoreboardMVIDelegatesFlag()
    override val OTP_REDESIGN: FeatureFlag = OtpRedesignFeatureFlag()
    override val SETTINGS_REDESIGN: FeatureFlag = SettingsRedesignFeatureFlag()
    override val DEVICE_REBOOT_BUGFIX: FeatureFlag = DeviceRebootBugfixFeatureFlag()
    override val NEW_SUBSCRIPTIONS: FeatureFlag = NewSubscriptionsFeatureFlag()
    override val WEB_LIVE_CHAT: FeatureFlag = WebLiveChatFeatureFlag()
    override val AUTH_HISTORY_REDESIGN: FeatureFlag = AuthHistoryRedesignFeatureFlag()
    override val PAYMENT_PASSWORD_REDESIGN: FeatureFlag = PaymentPasswordRedesignFeatureFlag()
    override val ACC_PASSWORD_REDESIGN: FeatureFlag = AccountPasswordRedesignFeatureFlag()
    override val SUPPORT_REDESIGN: FeatureFlag = SupportRedesignFeatureFlag()
    override val MULTI_BANK_ACCS_KZ: FeatureFlag = MultiBankAccsKzFeatureFlag()
    override val NEW_POPULAR: FeatureFlag = NewPopularFeatureFlag()
    override val KMM_LIVE: FeatureFlag = KmmLiveFeatureFlag()
    override val AUTO_LOGOUT_ON_AUTH_ERROR: FeatureFlag = AutoLogoutOnAuthErrorFlag()
    override val REGISTRATION_FREE_BANNER: FeatureFlag = RegistrationFreeBannerFlag()
    override val LIVE_SCOREBOARD_V2: FeatureFlag = LiveScoreboardV2FeatureFlag()
    override val STATISTIC_SCREEN_STAT_EVENTS_FILTER_LINE: FeatureFlag =
        StatisticScreenStatEventsFilterLine()
    override val STATISTIC_SCREEN_STAT_EVENTS_FILTER_LIVE: FeatureFlag =
        StatisticScreenStatEventsFilterLive()
    override val UNION_OF_LINE_AND_LIVE: FeatureFlag = UnionOfLineAndLiveFeatureFlag()
    override val SHOW_PROMOS: FeatureFlag = ShowPromosFeatureFlag()
    override val HUAWEI_PUSH_ENABLE: FeatureFlag = HuaweiPushEnableFeatureflag()
    override val HUAWEI_PUSH_SHOW_ONLY_PRIORITY_NOTIFICATION: FeatureFlag =
        HuaweiPushShowOnlyPriorityNotificationFeatureFlag()
    override val ENABLE_HUAWEI_PRIORITY: FeatureFlag = EnableHuaweiPriorityFeatureflag()
    override val FREEBETS: FeatureFlag = FreebetsFeatureFlag()
    override val DIGI: FeatureFlag = DigiFeatureFlag()
    override val FREEBETS_SYSTEMS: FeatureFlag = FreebetsSystemsFeatureFlag()
    /**
     * The name FLAG_FREEBETS_LIVE uses a different prefix from the other freebets properties, and
     * it must match the interface name exactly for the override to compile.
     */
    override val FLAG_FREEBETS_LIVE: FeatureFlag = FreebetsLiveFeatureFlag()
    override val DISPLAY_REG_PASS: FeatureFlag = DisplayRegPassFeatureFlag()
    override val KMP_NETWORK: FeatureFlag = KMPNetworkFeatureFlag()
    override val MINI_BANNERS: FeatureFlag = MiniBannersFeatureFlag()
    override val AUTOTESTS_HEADERS_LOCAL: FeatureFlag = AutotestsHeadersLocal()
    override val SENTRY_TOGGLE: FeatureFlag = SentryToggle()
    override val EMBED_PLAYER_TEST: FeatureFlag = EmbedPlayerTest()
}
