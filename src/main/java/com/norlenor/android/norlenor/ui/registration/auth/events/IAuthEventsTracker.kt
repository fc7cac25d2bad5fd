/*
 * Contract for reporting stored user settings and registration-button clicks.
 */
package com.norlenor.android.norlenor.ui.registration.auth.events

interface IAuthEventsTracker {

    fun sendUserSettingsToFirebase()

    fun onRegistrationButtonClick()

}
