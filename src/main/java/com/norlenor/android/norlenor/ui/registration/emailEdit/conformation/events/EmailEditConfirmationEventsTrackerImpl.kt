/*
 * Turns actions on the email edit confirmation screen into analytics calls through an injected
 * AnalyticsEventsLogger. Each method builds a fresh map of string parameters, fills in the keys
 * from EmailEditConfirmationParams that its event needs, and logs it under a name from
 * EmailEditConfirmationEvents. The subscription methods read LoginController's current user at
 * call time, so their output follows that shared state. No state is kept between calls, and the
 * calls need no set order.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.events

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger
import com.norlenor.android.norlenor.singletones.LoginController
import javax.inject.Inject

class EmailEditConfirmationEventsTrackerImpl @Inject constructor(private val analyticsEventsManager: AnalyticsEventsLogger) :
    IEmailEditConfirmationEventsTracker {
    override fun openPage() {
        // The empty map is still passed, so the event is logged with no parameters.
        val params = hashMapOf<String, String?>()
        analyticsEventsManager.logAnalyticsEvent(params, EmailEditConfirmationEvents.EMAIL_EDIT_PAGE_CONFIRM_OPEN)
    }

    override fun recordEnterCodeError(errorCode: String) {
        val params = hashMapOf<String, String?>()
        params[EmailEditConfirmationParams.EMAIL_CONFIRM_EMAIL_KEY_ERROR_TYPE] = errorCode
        analyticsEventsManager.logAnalyticsEvent(
            params,
            EmailEditConfirmationEvents.EMAIL_EDIT_PAGE_CONFIRM_CODE_ERROR
        )
    }

    /**
     * Only whether errorCode is empty reaches analytics: "" logs type "no error" and any other
     * value logs "with error". The code itself is not sent.
     */
    override fun clickChangeEmail(errorCode: String) {
        val params = hashMapOf<String, String?>()
        val errorState =
            if (errorCode.isEmpty()) EmailEditConfirmationParams.EMAIL_EDIT_CHANGE_NO_ERROR_PARAM else EmailEditConfirmationParams.EMAIL_EDIT_CHANGE_WITH_ERROR_PARAM
        params[EmailEditConfirmationParams.EMAIL_CONFIRM_EMAIL_KEY_TYPE] = errorState
        analyticsEventsManager.logAnalyticsEvent(
            params,
            EmailEditConfirmationEvents.EMAIL_EDIT_PAGE_CONFIRM_CHANGE_ADDRESS
        )
    }

    override fun clickTechSupport() {
        val params = hashMapOf<String, String?>()
        analyticsEventsManager.logAnalyticsEvent(
            params,
            EmailEditConfirmationEvents.EMAIL_EDIT_PAGE_CONFIRM_CLICK_SUPPORT_BUTTON
        )
    }

    override fun showSuccessConformationBlock(emailStatusValue: String?) {
        val params = hashMapOf<String, String?>()
        val subscribeValue =
            when {
                // A null user makes this comparison false, so having no user counts as "not
                // subscribed".
                LoginController.user?.getInfo == 1 -> EmailEditConfirmationParams.EMAIL_EDIT_CHANGE_SUBSCRIBED_PARAM
                else -> EmailEditConfirmationParams.EMAIL_EDIT_CHANGE_NOT_SUBSCRIBED_PARAM
            }

        params[EmailEditConfirmationParams.EMAIL_CONFIRM_EMAIL_KEY_STATUS] = subscribeValue

        // A null or empty value leaves the "type" key out rather than logging a blank value, while
        // "status" is always sent.
        if (!emailStatusValue.isNullOrEmpty()) {
            params[EmailEditConfirmationParams.EMAIL_CONFIRM_EMAIL_KEY_TYPE] = emailStatusValue
        }

        analyticsEventsManager.logAnalyticsEvent(
            params,
            EmailEditConfirmationEvents.EMAIL_EDIT_PAGE_CONFIRM_SUCCESS_EVENT
        )
    }

    override fun clickSubscribeNews() {
        val params = hashMapOf<String, String?>()
        analyticsEventsManager.logAnalyticsEvent(
            params,
            EmailEditConfirmationEvents.EMAIL_EDIT_PAGE_CONFIRM_SUBSCRIBE_TO_NEWS
        )
    }

    override fun checkSubscribeNewsState() {
        val params = hashMapOf<String, String?>()
        val subscriptionValue =
            if (LoginController.user?.getInfo == 1) "1"
            else "0"

        // This sets a user property rather than logging an event. The value is "1" only when
        // getInfo equals 1, and "0" otherwise, including when there is no user.
        params[EmailEditConfirmationEvents.EMAIL_EDIT_PAGE_CONFIRM_SUBSCRIBE_TO_NEWS_LEAVE_PAGE_PROPERTY] =
            subscriptionValue
        analyticsEventsManager.setUserProperties(params)
    }

    override fun newsSubscribeTimeoutErrorShow() {
        val params = hashMapOf<String, String?>()
        analyticsEventsManager.logAnalyticsEvent(
            params,
            EmailEditConfirmationEvents.EMAIL_EDIT_PAGE_CONFIRM_BLOCK_TIMER_SHOW
        )
    }

}
