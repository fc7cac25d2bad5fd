/*
 * Analytics calls the email-edit fragment makes; EmailEditEventsModule binds it to
 * EmailEditEventsTrackerImpl.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.edit.events

interface IEmailEditEventsTracker {

    fun openPage(openPageType: String)

    fun clickChangeEmailButton(openPageType: String)

    fun showConnectionErrorBlock(errorValue: String)

    fun clickRetryButtonOnNetworkError()
}
