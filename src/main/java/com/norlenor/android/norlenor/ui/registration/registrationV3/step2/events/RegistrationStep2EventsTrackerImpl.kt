/*
 * Reports SMS-code events to the registration funnel by filling a map with event, eventCategory,
 * eventAction (3step in all three methods) and eventLabel, then passing it to the static
 * AnalyticsEventsManager. Screen-open and resend are logged only while LoginController reports
 * something other than 1 for their event names, and each saves its name afterwards. Incorrect-code
 * errors are logged on every call.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2.events

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsManager
import com.norlenor.android.norlenor.singletones.LoginController
import javax.inject.Inject

class RegistrationStep2EventsTrackerImpl @Inject constructor() : RegistrationStep2EventsTracker {

    override fun sendScreenOpenFirebaseStatistic() {
        if (LoginController.getFirebaseEvent("reg_Funnel3step_codeSend") != 1) {
            val map = HashMap<String, String>()
            map["event"] = "autoEvent"
            map["eventCategory"] = "registrationFunnel"
            map["eventAction"] = "3step"
            map["eventLabel"] = "codeSend"

            AnalyticsEventsManager.logAnalyticsEvent(map, "reg_Funnel3step_codeSend")
            LoginController.saveFirebaseEvent("reg_Funnel3step_codeSend")
        }
    }

    override fun btnRequestCodeClicked() {
        // Guarded on its own event name, so resend tracking does not depend on the codeSend flag
        // written on screen open.
        if (LoginController.getFirebaseEvent("reg_Funnel3step_codeResend") != 1) {
            val map = HashMap<String, String>()
            map["event"] = "autoEvent"
            map["eventCategory"] = "registrationFunnel"
            map["eventAction"] = "3step"
            map["eventLabel"] = "codeResend"

            AnalyticsEventsManager.logAnalyticsEvent(map, "reg_Funnel3step_codeResend")
            LoginController.saveFirebaseEvent("reg_Funnel3step_codeResend")
        }
    }

    /**
     * No guard here, so every call logs.
     */
    override fun smsCodeError() {
        val map = HashMap<String, String>()
        map["event"] = "autoEvent"
        map["eventCategory"] = "registrationFunnel"
        map["eventAction"] = "3step"
        map["eventLabel"] = "incorrectCode"

        AnalyticsEventsManager.logAnalyticsEvent(map, "reg_Funnel3step_incorrectCode")
    }
}
