/*
 * Logs already-registered error events through an injected AnalyticsEventsLogger instead of the
 * static manager. Each event has a short name and a small parameter map. Failure events send an
 * empty map, and the button events tag screen as already_registered. The support event takes its
 * screen value from the caller.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2.events

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger
import javax.inject.Inject

class RegistrationStep2IApiErrorEventsTrackerImpl @Inject constructor
(private val analyticsEventsManager: AnalyticsEventsLogger) : RegistrationStep2IApiErrorEventsTracker {

    override fun userAlreadyRegistered() {
        val additionalData = HashMap<String, String>()
        // An empty map is still passed, so the event carries only its name.
        analyticsEventsManager.logAnalyticsEvent(additionalData, "reg_07_fail_already_registered")
    }

    override fun onBtnAuthClick() {
        val additionalData = HashMap<String, String>().apply {
            this["screen"] = "already_registered"
        }
        analyticsEventsManager.logAnalyticsEvent(additionalData, "auth_011_start")
    }

    override fun onRestorePasswordClick() {
        val additionalData = HashMap<String, String>().apply {
            this["screen"] = "already_registered"
        }
        analyticsEventsManager.logAnalyticsEvent(additionalData, "pwd_recover_011_start")
    }

    // Unlike the other click hooks, the screen value comes from the caller, which lets one event
    // name serve several screens.
    override fun onTechSupportClick(screen: String) {
        val additionalData = HashMap<String, String>().apply {
            this["screen"] = screen
        }
        analyticsEventsManager.logAnalyticsEvent(additionalData, "reg_get_support")
    }

    override fun onPhoneAlreadyRegistered() {
        val additionalData = HashMap<String, String>()
        analyticsEventsManager.logAnalyticsEvent(additionalData, "reg_07_fail_exists_other_user")
    }
}
