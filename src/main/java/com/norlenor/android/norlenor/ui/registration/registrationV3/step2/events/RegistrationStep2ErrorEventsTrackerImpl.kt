/*
 * Sends registration-funnel analytics for the step 2 error states. Each hook builds a string map
 * with event, eventCategory, eventAction and eventLabel, then passes it with an event name to the
 * static AnalyticsEventsManager.logAnalyticsEvent. The constructor takes nothing, so the class
 * holds no state of its own. The only shared state is the per-event flag in LoginController, which
 * the authorization and password-recovery hooks read before logging and write after.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2.events

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsManager
import com.norlenor.android.norlenor.singletones.LoginController
import javax.inject.Inject

class RegistrationStep2ErrorEventsTrackerImpl @Inject constructor() : RegistrationStep2ErrorEventsTracker {

    override fun btnAuthClicked() {
        // Logs only when LoginController does not report 1 for this event name, then records the
        // same name with saveFirebaseEvent after logging. The check, the log and the save must
        // keep this order and use the identical string.
        if (LoginController.getFirebaseEvent("reg_Funnel4step_pushButtonAuthorization") != 1) {
            val map = HashMap<String, String>()
            map["event"] = "autoEvent"
            map["eventCategory"] = "registrationFunnel"
            map["eventAction"] = "4step"
            map["eventLabel"] = "pushButtonAuthorization"

            AnalyticsEventsManager.logAnalyticsEvent(map, "reg_Funnel4step_pushButtonAuthorization")
            LoginController.saveFirebaseEvent("reg_Funnel4step_pushButtonAuthorization")
        }
    }

    override fun btnRestorePasswordClicked() {
        // Uses the same guard as btnAuthClicked, keyed on the recover-password event name.
        if (LoginController.getFirebaseEvent("reg_Funnel4step_pushButtonRecoverPass") != 1) {
            val map = HashMap<String, String>()
            map["event"] = "autoEvent"
            map["eventCategory"] = "registrationFunnel"
            map["eventAction"] = "4step"
            map["eventLabel"] = "pushButtonRecoverPass"

            AnalyticsEventsManager.logAnalyticsEvent(map, "reg_Funnel4step_pushButtonRecoverPass")
            LoginController.saveFirebaseEvent("reg_Funnel4step_pushButtonRecoverPass")
        }
    }

    override fun btnTechSupportClicked() {
        val map = HashMap<String, String>()
        map["event"] = "autoEvent"
        map["eventCategory"] = "registrationFunnel"
        map["eventAction"] = "4step"
        map["eventLabel"] = "pushButtonSupport"

        AnalyticsEventsManager.logAnalyticsEvent(map, "reg_Funnel4step_pushButtonSupport")
    }
    /**
     * This hook is unguarded and sends exactly the same map and event name as
     * btnTechSupportClicked, so analytics cannot tell the two calls apart.
     */
    override fun btnSingleTechSupportClicked() {

        val map = HashMap<String, String>()
        map["event"] = "autoEvent"
        map["eventCategory"] = "registrationFunnel"
        map["eventAction"] = "4step"
        map["eventLabel"] = "pushButtonSupport"

        AnalyticsEventsManager.logAnalyticsEvent(map, "reg_Funnel4step_pushButtonSupport")
    }

    override fun sendFirebaseAlreadyRegistered() {
        val map = HashMap<String, String>()
        map["event"] = "autoEvent"
        map["eventCategory"] = "registrationFunnel"
        map["eventAction"] = "4step"
        map["eventLabel"] = "alreadyRegistered"

        AnalyticsEventsManager.logAnalyticsEvent(map, "reg_Funnel4step_alreadyRegistered")
    }

    /**
     * Records under the 2step action with the incorrectPhoneDOB label, while every other hook here
     * uses 4step.
     */
    override fun sendFirebasePhoneAlreadyRegistered() {
        val map = HashMap<String, String>()
        map["event"] = "autoEvent"
        map["eventCategory"] = "registrationFunnel"
        map["eventAction"] = "2step"
        map["eventLabel"] = "incorrectPhoneDOB"

        AnalyticsEventsManager.logAnalyticsEvent(map, "reg_Funnel2step_incorrectPhoneDOB")
    }
}
