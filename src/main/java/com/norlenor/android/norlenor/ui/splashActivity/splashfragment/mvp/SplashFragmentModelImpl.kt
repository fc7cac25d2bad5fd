/*
 * Startup configuration: server feature flags are fetched and written into the global
 * FEATURE_FLAGS entries, optional test overrides are laid on top, and then screen templates are
 * loaded into TemplatesController unless it already holds some. The flags request uses
 * fastTimeoutService and the templates request uses service; the two are told apart only by their
 * DI qualifiers. The flag step must emit before templates are requested, and overrides are applied
 * after the server values within the same emission, so an override replaces whatever the server
 * sent.
 */
package com.norlenor.android.norlenor.ui.splashActivity.splashfragment.mvp

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.network.checkGlobalError
import com.norlenor.android.norlenor.network.response.MainTemplatesResponse
import com.norlenor.android.norlenor.network.services.MainScreenService
import com.norlenor.android.norlenor.singletones.TemplatesController
import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.di.CommonMainScreenService
import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.di.UserMainScreenService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SplashFragmentModelImpl @Inject constructor(
    @CommonMainScreenService private val service: MainScreenService,
    @UserMainScreenService private val fastTimeoutService: MainScreenService
): SplashFragmentModel {

    /**
     * The result emits the templates response once when templates are fetched. If
     * TemplatesController already has templates, it completes with no item, so subscribers must
     * treat completion without a value as success. An error from the flags request ends the chain
     * before templates are requested.
     */
    override fun setupAppConfiguration(extrasFeatureFlags: HashMap<String, Boolean>): Observable<BaseResponse<MainTemplatesResponse>> {
        return getFeatureFlags()
            .doOnNext { overwriteFeatureFlagsFromAutoTests(extrasFeatureFlags) } //Только для авто-тестов
            .flatMap { if (TemplatesController.templates.isEmpty()) {
                service.getTemplates()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { serverResponse: BaseResponse<MainTemplatesResponse> ->
                        serverResponse.data?.error
                        // Templates are saved only if checkGlobalError returns normally, because
                        // saving follows it in the same map step.
                        checkGlobalError(serverResponse.data)
                        TemplatesController.saveTemplates(serverResponse.data)
                        serverResponse
                    }
            } else { Observable.empty() }
        }
    }

    /**
     * Emits a single Unit and completes. It has the same shape as getFeatureFlags, but makes no
     * request and changes no flags.
     */
    private fun skipLoadFeatureFlagsObservable(): Observable<Unit> {
        return Observable.just(Unit)
    }

    private fun getFeatureFlags(): Observable<Unit> {
        return fastTimeoutService.getFeaturesFlags()
            .checkNetworkIsConnected()
            .subscribeOn(Schedulers.io())
            .map {
                // Most flags use ?.let, so a field missing from the response leaves that flag at
                // its current value. The rule is that 1 enables the flag and any other number
                // disables it.
                it.data?.is_supers?.let { FEATURE_FLAGS.FLAG_SUPER_SYSTEM.isEnabled = it == 1 }
                it.data?.isPaymentV1?.let { FEATURE_FLAGS.FLAG_PAYMENT_V1.isEnabled = it == 1 }
                // Unlike most others, this flag is assigned directly, so a missing field disables
                // it: null == 1 is false. FLAG_FAST_GAMES below behaves the same way.
                FEATURE_FLAGS.FLAG_PAYMENT_WV.isEnabled = it.data?.isPaymentWV == 1
                it.data?.isWeblateEnabled?.let { FEATURE_FLAGS.FLAG_WEBLATE.isEnabled = it == 1 }
                it.data?.isNeedProcessTranslateError?.let { FEATURE_FLAGS.FLAG_IS_NEED_PROCESS_TRANSLATE_ERROR.isEnabled = it== 1 }
                FEATURE_FLAGS.FLAG_FAST_GAMES.isEnabled = it.data?.isFastGames == 1
                it.data?.isDigiEnabled?.let { FEATURE_FLAGS.FLAG_DIGI.isEnabled = it == 1 }
                it.data?.isBiometricAuthEnabled?.let { FEATURE_FLAGS.FLAG_BIOMETRIC_AUTHORIZATION.isEnabled = it == 1 }
                it.data?.isWithdrawLimit?.let { FEATURE_FLAGS.FLAG_WITHDRAWAL_LIMIT.isEnabled = it == 1 }
                it.data?.isRedesignPersonalDataEnabled?.let { FEATURE_FLAGS.FLAG_PERSONAL_DATA_REDESIGN.isEnabled = it == 1 }
                it.data?.searchOutcomesV2?.let { FEATURE_FLAGS.FLAG_SEARCH_OUTCOMES_V2.isEnabled = it == 1 }
                it.data?.upgradeIdentification?.let { FEATURE_FLAGS.FLAG_UPGRADE_IDENTIFICATION.isEnabled = it == 1 }
                it.data?.isUnionLiveScoreboardEvents?.let { FEATURE_FLAGS.FLAG_UNION_LIVE_SCOREBOARD_EVENTS.isEnabled = it == 1 }
                it.data?.isScoreboardV2?.let {
                    FEATURE_FLAGS.FLAG_SCOREBOARD_V2.isEnabled = it == 1
                    // This relies on FLAG_SEARCH_OUTCOMES_V2 having been set above. For example,
                    // searchOutcomesV2 = 0 with isScoreboardV2 = 1 ends with both flags on.
                    if (!FEATURE_FLAGS.FLAG_SEARCH_OUTCOMES_V2.isEnabled && FEATURE_FLAGS.FLAG_SCOREBOARD_V2.isEnabled)
                        FEATURE_FLAGS.FLAG_SEARCH_OUTCOMES_V2.isEnabled = true
                }
                it.data?.newLine?.let { FEATURE_FLAGS.FLAG_NEW_LINE.isEnabled = it == 1 }
                it.data?.kmpLineScoreboard?.let { FEATURE_FLAGS.FLAG_KMP_LINE_SCOREBOARD.isEnabled = it == 1 }
                it.data?.isLiveScoreboardV2?.let { FEATURE_FLAGS.FLAG_LIVE_SCOREBOARD_V2.isEnabled = it == 1 }
                it.data?.otpRedesign?.let { FEATURE_FLAGS.FLAG_OTP_VERIFICATION_REDESIGN.isEnabled = it == 1 }
                it.data?.settingsRedesign?.let { FEATURE_FLAGS.FLAG_SETTINGS_REDESIGN.isEnabled = it == 1 }
                it.data?.newSubscriptions?.let { FEATURE_FLAGS.FLAG_NEW_SUBSCRIPTIONS.isEnabled = it == 1 }
                it.data?.webLiveChat?.let { FEATURE_FLAGS.FLAG_WEB_LIVE_CHAT.isEnabled = it == 1 }
                it.data?.authHistRedesign?.let { FEATURE_FLAGS.FLAG_AUTH_HISTORY_REDESIGN.isEnabled = it == 1 }
                it.data?.paymentPasswordRedesign?.let { FEATURE_FLAGS.FLAG_PAYMENT_PASSWORD_REDESIGN.isEnabled = it == 1 }
                it.data?.accPasswordRedesign?.let { FEATURE_FLAGS.FLAG_ACC_PASSWORD_REDESIGN.isEnabled = it == 1 }
                it.data?.supportRedesign?.let { FEATURE_FLAGS.FLAG_SUPPORT_REDESIGN.isEnabled = it == 1 }
                it.data?.multiBankAccsKz?.let { FEATURE_FLAGS.FLAG_MULTI_BANK_ACCS_KZ.isEnabled = it == 1 }
                it.data?.newPopular?.let { FEATURE_FLAGS.FLAG_NEW_POPULAR.isEnabled = it == 1 }
                it.data?.autoLogoutOnAuthError?.let { FEATURE_FLAGS.FLAG_AUTO_LOGOUT_ON_AUTH_ERROR.isEnabled = it == 1 }
                it.data?.registrationFreeBanner?.let { FEATURE_FLAGS.FLAG_REGISTRATION_FREE_BANNER.isEnabled = it == 1 }
                it.data?.kmmLive?.let { FEATURE_FLAGS.FLAG_KMM_LIVE.isEnabled = it == 1 }
                it.data?.statisticScreenStatEventsFilterLine?.let { FEATURE_FLAGS.FLAG_STATISTIC_SCREEN_STAT_EVENT_FILTER_LINE.isEnabled = it == 1 }
                it.data?.statisticScreenStatEventsFilterLive?.let { FEATURE_FLAGS.FLAG_STATISTIC_SCREEN_STAT_EVENT_FILTER_LIVE.isEnabled = it == 1 }
                val unionOfLineAndLive = it.data?.unionOfLineAndLive

                // This must follow the FLAG_NEW_LINE assignment. If the value is present, the
                // union flag is on only when new line is on and the value is 1. If the value is
                // absent and new line is off, the union flag is forced off. If the value is absent
                // and new line is on, the union flag keeps its previous state.
                if (unionOfLineAndLive != null) {
                    if (FEATURE_FLAGS.FLAG_NEW_LINE.isEnabled) {
                        FEATURE_FLAGS.FLAG_UNION_OF_LINE_AND_LIVE.isEnabled = unionOfLineAndLive == 1
                    } else {
                        FEATURE_FLAGS.FLAG_UNION_OF_LINE_AND_LIVE.isEnabled = false
                    }
                } else if (!FEATURE_FLAGS.FLAG_NEW_LINE.isEnabled) {
                    FEATURE_FLAGS.FLAG_UNION_OF_LINE_AND_LIVE.isEnabled = false
                }

                it.data?.freebets?.let { FEATURE_FLAGS.FLAG_FREEBETS.isEnabled = it == 1 }
                it.data?.freebetsSystems?.let { FEATURE_FLAGS.FLAG_FREEBETS_SYSTEMS.isEnabled = it == 1 }
                it.data?.showPromos?.let { FEATURE_FLAGS.FLAG_SHOW_PROMOS.isEnabled = it == 1 }
                it.data?.displayRegPass?.let { FEATURE_FLAGS.FLAG_DISPLAY_REG_PASS.isEnabled = it == 1 }
                it.data?.useKMPNetwork?.let { FEATURE_FLAGS.FLAG_KMP_NETWORK.isEnabled = it == 1 }
                it.data?.miniBanners?.let { FEATURE_FLAGS.FLAG_MINI_BANNERS.isEnabled = it == 1 }
                it.data?.deviceRebootBugfix?.let { FEATURE_FLAGS.FLAG_DEVICE_REBOOT_BUGFIX.isEnabled = it == 1 }
                it.data?.lineEventMVIDelegate?.let { FEATURE_FLAGS.FLAG_LINE_SCOREBOARD_MVI_DELEGATES.isEnabled = it == 1 }
                it.data?.sentryToggleName?.let { FEATURE_FLAGS.SENTRY_TOGGLE.isEnabled = it == 1 }
            }
    }

    /**
     * Each map key is matched against a FEATURE_FLAGS entry's shortIdentifier, and that entry's
     * isEnabled is set to the map value. Keys with no matching entry are ignored. If several
     * entries share an identifier, find updates only the first.
     */
    private fun overwriteFeatureFlagsFromAutoTests(extrasFeatureFlags: HashMap<String, Boolean>) {
        if (extrasFeatureFlags.isEmpty()) return
        val listFLAGS = FEATURE_FLAGS.values()
        extrasFeatureFlags.forEach {
            listFLAGS.find { it2 -> it.key == it2.shortIdentifier }?.isEnabled = it.value
        }
    }
}
