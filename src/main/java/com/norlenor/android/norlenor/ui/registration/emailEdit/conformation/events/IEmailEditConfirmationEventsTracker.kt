/*
 * Declares the analytics calls made from the email edit confirmation screen.
 * EmailEditConfirmationEventsTrackerImpl implements them and is injectable through its @Inject
 * constructor.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.events

interface IEmailEditConfirmationEventsTracker {
    fun openPage()
    fun recordEnterCodeError(errorCode: String)
    fun clickChangeEmail(errorCode: String)
    fun clickTechSupport()
    fun showSuccessConformationBlock(emailStatusValue: String?)
    fun clickSubscribeNews()
    fun checkSubscribeNewsState()
    fun newsSubscribeTimeoutErrorShow()

}
