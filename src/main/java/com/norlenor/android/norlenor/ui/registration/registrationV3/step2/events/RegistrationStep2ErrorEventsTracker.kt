/*
 * Lists the analytics hooks that registration step 2 error handling calls for button clicks and
 * already-registered results.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2.events

interface RegistrationStep2ErrorEventsTracker {

    fun btnAuthClicked()

    fun btnRestorePasswordClicked()

    fun btnTechSupportClicked()

    fun btnSingleTechSupportClicked()

    fun sendFirebaseAlreadyRegistered()

    fun sendFirebasePhoneAlreadyRegistered()
}
