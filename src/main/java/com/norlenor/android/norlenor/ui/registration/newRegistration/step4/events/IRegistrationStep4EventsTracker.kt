/*
 * Declares the four analytics events reported around a password change, one method each.
 */
package com.norlenor.android.norlenor.ui.registration.newRegistration.step4.events

interface IRegistrationStep4EventsTracker {
    fun recordOpenPage()
    fun recordNewPassEquality()
    fun recordClickSaveButton()
    fun recordPasswordSuccessChange()
}
