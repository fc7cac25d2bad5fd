/*
 * Analytics hooks for the code-entry screen; most take a status string that is forwarded with the
 * event.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step2.events

interface RegistrationStep2IApiEventsTracker {

    fun onIdentificationInProcess()

    fun onScreenOpened(screenAnalyticsStatus: String)

    fun onRequestButtonClick(status: String)

    fun onChangeNumberButtonClick(status: String)

    fun onTechSupportButtonClick(status: String)

    fun onBackClicked(status: String)
}
