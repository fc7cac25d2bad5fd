/*
 * Logs code-screen events through an injected AnalyticsEventsLogger and copies the caller's status
 * string into each parameter map. The resend, change-number and support buttons share the event
 * name reg_041_code_screen_btn and differ only in the type entry, so analytics queries must split
 * them by type. No method keeps state or deduplicates.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2.events

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger
import javax.inject.Inject

class RegistrationStep2IApiEventsTrackerImpl @Inject constructor(
    private val analyticsEventsManager: AnalyticsEventsLogger) : RegistrationStep2IApiEventsTracker {

    override fun onIdentificationInProcess() {
        val additionalData = HashMap<String, String>()
        // Sent with an empty map; it is the only event here without a status.
        analyticsEventsManager.logAnalyticsEvent(additionalData, "reg_06_success_fast_ident_processed")
    }

    override fun onScreenOpened(screenAnalyticsStatus: String) {
        val additionalData = HashMap<String, String>().apply {
            this["status"] = screenAnalyticsStatus
        }
        analyticsEventsManager.logAnalyticsEvent(additionalData, "reg_04_code_screen")
    }

    /**
     * For example, onRequestButtonClick("s") logs reg_041_code_screen_btn with type=code_resend
     * and status=s.
     */
    override fun onRequestButtonClick(status: String) {
        val additionalData = HashMap<String, String>().apply {
            this["type"] = "code_resend"
            this["status"] = status
        }
        analyticsEventsManager.logAnalyticsEvent(additionalData, "reg_041_code_screen_btn")
    }

    override fun onChangeNumberButtonClick(status: String) {
        val additionalData = HashMap<String, String>().apply {
            this["type"] = "change_phone"
            this["status"] = status
        }
        analyticsEventsManager.logAnalyticsEvent(additionalData, "reg_041_code_screen_btn")
    }

    override fun onTechSupportButtonClick(status: String) {
        val additionalData = HashMap<String, String>().apply {
            this["type"] = "get_support"
            this["status"] = status
        }
        analyticsEventsManager.logAnalyticsEvent(additionalData, "reg_041_code_screen_btn")
    }

    /**
     * Carries only the status, with no type entry.
     */
    override fun onBackClicked(status: String) {
        val additionalData = HashMap<String, String>().apply {
            this["status"] = status
        }
        analyticsEventsManager.logAnalyticsEvent(additionalData, "reg_cancel_alert_ini")
    }
}
