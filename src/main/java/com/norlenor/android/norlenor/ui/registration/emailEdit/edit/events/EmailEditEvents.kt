/*
 * Analytics event names that EmailEditEventsTrackerImpl logs for page open, submit, connection
 * error and retry.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.edit.events

object EmailEditEvents {

    const val EMAIL_EDIT_OPEN_PAGE_EDIT: String = "email_01_input_screen"
    const val EMAIL_EDIT_CLICK_NEXT: String = "email_02_submit_btn"
    const val EMAIL_EDIT_SERVER_CONNECT_ERROR: String = "email_021_server_connect_error"
    const val EMAIL_EDIT_CLICK_RETRY_BUTTON: String = "email_022_server_connect_btn"

}
