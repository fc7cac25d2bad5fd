/*
 * Analytics hooks for the already-registered error flow: the failure itself, its buttons and
 * support requests.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2.events

interface RegistrationStep2IApiErrorEventsTracker {

    fun userAlreadyRegistered()

    fun onBtnAuthClick()

    fun onRestorePasswordClick()

    fun onTechSupportClick(screen: String)

    fun onPhoneAlreadyRegistered()
}
