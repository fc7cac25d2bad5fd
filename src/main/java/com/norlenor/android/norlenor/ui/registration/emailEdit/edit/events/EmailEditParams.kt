/*
 * Analytics parameter keys and values; the three mode values match the strings the fragment passes
 * as emailStateEvent.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.edit.events

object EmailEditParams {

    const val EMAIL_EDIT_SET_EMAIL_KEY_TYPE: String = "type"
    const val EMAIL_EDIT_SET_EMAIL_PARAM: String = "set email"
    const val EMAIL_EDIT_CHANGE_EMAIL_PARAM: String = "change email"
    const val EMAIL_EDIT_CONFIRM_EMAIL_PARAM: String = "confirm email"

    const val EMAIL_EDIT_KEY_ERROR_TYPE: String = "error_type"
    const val EMAIL_EDIT_ERROR_INTERNET_VALUE: String = "internet_failed"
    const val EMAIL_EDIT_ERROR_NO_CODE_VALUE: String = "server_failed_no_code"

}
