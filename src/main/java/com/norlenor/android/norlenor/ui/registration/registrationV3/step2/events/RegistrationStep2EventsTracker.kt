/*
 * Analytics hooks for sending, resending and failing the SMS code.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2.events

interface RegistrationStep2EventsTracker {

    fun sendScreenOpenFirebaseStatistic()

    fun btnRequestCodeClicked()

    fun smsCodeError()
}
