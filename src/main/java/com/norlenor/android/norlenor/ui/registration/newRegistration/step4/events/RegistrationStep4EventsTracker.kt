/*
 * Implements the tracker by sending each event to AnalyticsEventsLogger under its constant name
 * from RegistrationStep4Events, with no extra parameters. Each method is independent and keeps no
 * state, so calls can come in any order.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step4.events

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger
import javax.inject.Inject

class RegistrationStep4EventsTracker @Inject constructor(private val analyticsEventsManager: AnalyticsEventsLogger): IRegistrationStep4EventsTracker {

    override fun recordOpenPage() {
        // Each call builds a new empty map, so these events carry only their name; pairs added
        // here become event parameters.
        val dataMap = HashMap<String, String>()

        analyticsEventsManager.logAnalyticsEvent(dataMap, RegistrationStep4Events.PERSONAL_DATA_OPEN_PAGE)
    }

    override fun recordNewPassEquality() {
        val dataMap = HashMap<String, String>()

        analyticsEventsManager.logAnalyticsEvent(dataMap, RegistrationStep4Events.PERSONAL_DATA_NEW_PASS_EQUALITY)
    }

    override fun recordClickSaveButton() {
        val dataMap = HashMap<String, String>()

        analyticsEventsManager.logAnalyticsEvent(dataMap, RegistrationStep4Events.PERSONAL_DATA_CLICK_SAVE)
    }

    override fun recordPasswordSuccessChange() {
        val dataMap = HashMap<String, String>()

        analyticsEventsManager.logAnalyticsEvent(dataMap, RegistrationStep4Events.PERSONAL_DATA_SUCCESS_CHANGE)
    }
}
