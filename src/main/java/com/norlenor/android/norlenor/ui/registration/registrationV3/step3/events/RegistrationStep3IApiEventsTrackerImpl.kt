/*
 * Turns identification-step UI callbacks into calls on AnalyticsEventsLogger, each with a fixed
 * event name and a small map of string parameters. Where a method takes isUserJustRegistered, the
 * flag either picks the event name itself or, through getUserAnalyticsScreenParam, sets the
 * "screen" parameter. The class keeps no state, so its methods can be called in any order and as
 * often as needed. Each call that logs builds a fresh map.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3.events

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger

import javax.inject.Inject

class RegistrationStep3IApiEventsTrackerImpl @Inject constructor(
    private val analyticsEventsManager: AnalyticsEventsLogger,
) : RegistrationStep3IApiEventsTracker {
    /**
     * Here the flag changes the event name rather than a parameter. true logs
     * "reg_06_success_general" and false logs "ident_02_start_screen_loaded", both with an empty
     * map.
     */
    override fun onMethodsSuccessLoaded(isUserJustRegistered: Boolean) {
        analyticsEventsManager.logAnalyticsEvent(
            params = hashMapOf(),
            eventName = when (isUserJustRegistered) {
                true -> "reg_06_success_general"
                false -> "ident_02_start_screen_loaded"
            }
        )
    }

    override fun onEmptyIndentMethods(isUserJustRegistered: Boolean) {
        analyticsEventsManager.logAnalyticsEvent(
            params = hashMapOf(
                "screen" to getUserAnalyticsScreenParam(
                    isUserJustRegistered
                )
            ),
            eventName = "ident_021_unavailable_screen"
        )
    }

    /**
     * The refresh and support buttons share the event "ident_022_unavailable_btn". Only the "type"
     * value tells them apart: "reload" here and "get_support" in onBtnSupportClicked.
     */
    override fun onBtnRefreshClicked() {
        analyticsEventsManager.logAnalyticsEvent(
            params = hashMapOf("type" to "reload"),
            eventName = "ident_022_unavailable_btn"
        )
    }

    override fun onBtnSupportClicked() {
        analyticsEventsManager.logAnalyticsEvent(
            params = hashMapOf("type" to "get_support"),
            eventName = "ident_022_unavailable_btn"
        )
    }

    /**
     * This method and the four type-click methods below it have the same shape and differ only in
     * the event name. For example, onGosUslugiTypeClicked(false) logs "ident_gos_01_start" with
     * screen = "ident_choice".
     */
    override fun onGosUslugiTypeClicked(isUserJustRegistered: Boolean) {
        analyticsEventsManager.logAnalyticsEvent(
            params = hashMapOf(
                "screen" to getUserAnalyticsScreenParam(
                    isUserJustRegistered
                )
            ),
            eventName = "ident_gos_01_start"
        )
    }

    override fun onTinkoffTypeClicked(isUserJustRegistered: Boolean) {
        analyticsEventsManager.logAnalyticsEvent(
            params = hashMapOf(
                "screen" to getUserAnalyticsScreenParam(
                    isUserJustRegistered
                )
            ),
            eventName = "ident_tinkoff_01_start"
        )
    }

    override fun onSberIdTypeClicked(isUserJustRegistered: Boolean) {
        analyticsEventsManager.logAnalyticsEvent(
            params = hashMapOf(
                "screen" to getUserAnalyticsScreenParam(
                    isUserJustRegistered
                )
            ),
            eventName = "ident_sber_01_start"
        )
    }

    override fun onDocsTypeClicked(isUserJustRegistered: Boolean) {
        analyticsEventsManager.logAnalyticsEvent(
            params = hashMapOf(
                "screen" to getUserAnalyticsScreenParam(
                    isUserJustRegistered
                )
            ),
            eventName = "ident_docs_01_start"
        )
    }

    override fun onPPSTypeClicked(isUserJustRegistered: Boolean) {
        analyticsEventsManager.logAnalyticsEvent(
            params = hashMapOf(
                "screen" to getUserAnalyticsScreenParam(
                    isUserJustRegistered
                )
            ),
            eventName = "ident_pps_01_start"
        )
    }

    /**
     * The full and simplified Gosuslugi choices carry no parameters. They are told apart only by
     * the "_full_" or "_simplified_" part of the event name.
     */
    override fun onFullIdentificationGosUslugiClicked() {
        analyticsEventsManager.logAnalyticsEvent(params = hashMapOf(), eventName = "ident_gos_02_full_start")
    }

    override fun onSimpleIdentificationGosUslugiClicked() {
        analyticsEventsManager.logAnalyticsEvent(params = hashMapOf(), eventName = "ident_gos_02_simplified_start")
    }

    override fun onIdentStatusError(
        type: String,
        identType: Int?,
        code: Int
    ) {
        // The parameters are collected but not sent.
        hashMapOf(
            "type" to type,
            "status" to identType.toString(),
            "name" to "/reg/ident/status",
            "error_type" to code.toString()

        ).apply {
            if (identType == 4) {
                put("screen", "ident_start_screen_failed")
            }
        }
    }

    /**
     * This logs with an empty map, so it carries no detail about which account was removed.
     */
    override fun cupisAccountDeleted() {
        analyticsEventsManager.logAnalyticsEvent(params = hashMapOf(), eventName = "ident_023_cupis_lk_del")
    }

    /**
     * This is the single mapping from the flag to the "screen" value, used by onEmptyIndentMethods
     * and every per-type click method. true gives "reg_success" and false gives "ident_choice".
     */
    private fun getUserAnalyticsScreenParam(isUserJustRegistered: Boolean): String {
        return if (isUserJustRegistered) "reg_success" else "ident_choice"
    }
}
