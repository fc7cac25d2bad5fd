/*
 * Sends the step-1 registration funnel events through the static AnalyticsEventsManager. Each
 * event is a map with event, eventCategory, eventAction and eventLabel keys, plus an event name.
 * The screen-open and next-button events are guarded by a per-name record in LoginController.
 * formIsValid always logs and then records its name, while the two error events log on every call
 * and record nothing. The class holds no state of its own, and all persistence goes through
 * LoginController.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step1.events

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsManager
import com.norlenor.android.norlenor.singletones.LoginController

import javax.inject.Inject

class RegistrationStep1EventsTrackerImpl @Inject constructor() : RegistrationStep1EventsTracker {

    /**
     * Событие открытие окна 1 шага регистрации
     */
    override fun sendScreenOpenFirebaseStatistic() {

        // The event is skipped whenever getFirebaseEvent returns 1 for this name, and any other
        // value lets it through.
        if (LoginController.getFirebaseEvent("reg_Funnel2step_windowLoaded") != 1) {
            val hashMap: HashMap<String, String> = HashMap()
            hashMap["event"] = "autoEvent"
            hashMap["eventCategory"] = "registrationFunnel"
            hashMap["eventAction"] = "2step"
            hashMap["eventLabel"] = "windowLoaded"
            AnalyticsEventsManager.logAnalyticsEvent(
                hashMap,
                "reg_Funnel2step_windowLoaded"
            )
            // This runs only after logAnalyticsEvent returns, so the name is saved just for an
            // event that was handed off without throwing.
            LoginController.saveFirebaseEvent("reg_Funnel2step_windowLoaded")
        }
    }

    /**
     * При нажатии на кнопку отправляем ивент
     */
    override fun btnNextClicked() {

        // The guard uses its own name key, so it is independent of the window-loaded guard.
        if (LoginController.getFirebaseEvent("reg_Funnel2step_pushButton") != 1) {
            val hashMap: HashMap<String, String> = HashMap()
            hashMap["event"] = "autoEvent"
            hashMap["eventCategory"] = "registrationFunnel"
            hashMap["eventAction"] = "2step"
            hashMap["eventLabel"] = "pushButton"
            AnalyticsEventsManager.logAnalyticsEvent(
                hashMap,
                "reg_Funnel2step_pushButton"
            )
            LoginController.saveFirebaseEvent("reg_Funnel2step_pushButton")
        }
    }

    /**
     * Событие, при котором форма заполнена корректно
     */
    override fun formIsValid() {
        // Unlike the two methods above, this one has no getFirebaseEvent check, so each call sends
        // the event again.
        val hashMap: HashMap<String, String> = HashMap()
        hashMap["event"] = "autoEvent"
        hashMap["eventCategory"] = "registrationFunnel"
        hashMap["eventAction"] = "2step"
        hashMap["eventLabel"] = "correctInput"
        AnalyticsEventsManager.logAnalyticsEvent(
            hashMap,
            "reg_Funnel2step_correctInput"
        )
        // The name is saved here, but this class never reads it back for this event.
        LoginController.saveFirebaseEvent("reg_Funnel2step_correctInput")
    }

    /**
     * Событие, при котором отправляем некорректно заполненный номер телефона
     */
    override fun phoneErrorEvent() {
        // Logs on every call and saves nothing, so each repeated wrong phone number produces its
        // own event.
        val hashMap: HashMap<String, String> = HashMap()
        hashMap["event"] = "autoEvent"
        hashMap["eventCategory"] = "registrationFunnel"
        hashMap["eventAction"] = "2step"
        hashMap["eventLabel"] = "incorrectPhone"
        AnalyticsEventsManager.logAnalyticsEvent(
            hashMap,
            "reg_Funnel2step_incorrectPhone"
        )
    }

    /**
     * Событие, при котором отправляем некорректно заполненный день рождения
     */
    override fun birthdayErrorEvent() {
        // Logs on every call with the label incorrectDOB and saves nothing, so each repeated bad
        // birth date produces its own event.
        val hashMap: HashMap<String, String> = HashMap()
        hashMap["event"] = "autoEvent"
        hashMap["eventCategory"] = "registrationFunnel"
        hashMap["eventAction"] = "2step"
        hashMap["eventLabel"] = "incorrectDOB"
        AnalyticsEventsManager.logAnalyticsEvent(
            hashMap,
            "reg_Funnel2step_incorrectDOB"
        )
    }
}
