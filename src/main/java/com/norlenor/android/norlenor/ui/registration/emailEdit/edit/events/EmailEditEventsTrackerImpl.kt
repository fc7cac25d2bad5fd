/*
 * Turns the fragment's UI moments into analytics events. Each method builds a new parameter map
 * keyed by EmailEditParams names and hands it, together with an EmailEditEvents name, to
 * AnalyticsEventsLogger.logAnalyticsEvent.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.edit.events

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.events.EmailEditEvents.EMAIL_EDIT_CLICK_NEXT
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.events.EmailEditEvents.EMAIL_EDIT_CLICK_RETRY_BUTTON
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.events.EmailEditEvents.EMAIL_EDIT_OPEN_PAGE_EDIT
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.events.EmailEditEvents.EMAIL_EDIT_SERVER_CONNECT_ERROR
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.events.EmailEditParams.EMAIL_EDIT_KEY_ERROR_TYPE
import com.norlenor.android.norlenor.ui.registration.emailEdit.edit.events.EmailEditParams.EMAIL_EDIT_SET_EMAIL_KEY_TYPE
import javax.inject.Inject

class EmailEditEventsTrackerImpl @Inject constructor(
    private val analyticsEventsManager: AnalyticsEventsLogger
) : IEmailEditEventsTracker {
    /**
     * The fragment passes its mode string, so "change email" logs email_01_input_screen with
     * {type: "change email"}.
     */
    override fun openPage(openPageType: String) {
        val params: MutableMap<String, Any> = HashMap()
        params.put(EMAIL_EDIT_SET_EMAIL_KEY_TYPE, openPageType)
        analyticsEventsManager.logAnalyticsEvent(params, EMAIL_EDIT_OPEN_PAGE_EDIT)
    }

    /**
     * Uses the same "type" key as openPage, under the submit event name.
     */
    override fun clickChangeEmailButton(openPageType: String) {
        val params: MutableMap<String, Any> = HashMap()
        params.put(EMAIL_EDIT_SET_EMAIL_KEY_TYPE, openPageType)
        analyticsEventsManager.logAnalyticsEvent(params, EMAIL_EDIT_CLICK_NEXT)
    }

    /**
     * The error code string from preRequestFailed goes under the error_type key.
     */
    override fun showConnectionErrorBlock(errorValue: String) {
        val params: MutableMap<String, Any> = HashMap()
        params.put(EMAIL_EDIT_KEY_ERROR_TYPE, errorValue)
        analyticsEventsManager.logAnalyticsEvent(params, EMAIL_EDIT_SERVER_CONNECT_ERROR)
    }

    override fun clickRetryButtonOnNetworkError() {
        val params: MutableMap<String, Any> = HashMap()
        // The retry event is logged with an empty parameter map.
        analyticsEventsManager.logAnalyticsEvent(params, EMAIL_EDIT_CLICK_RETRY_BUTTON)
    }

}
