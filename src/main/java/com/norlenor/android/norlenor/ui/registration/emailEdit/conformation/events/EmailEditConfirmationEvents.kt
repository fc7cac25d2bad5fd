/*
 * Names the analytics events logged from the email edit confirmation screen; the tracker passes
 * each constant as the event name to the analytics logger.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.events

object EmailEditConfirmationEvents {
    const val EMAIL_EDIT_PAGE_CONFIRM_OPEN = "email_031_code_screen"
    const val EMAIL_EDIT_PAGE_CONFIRM_CODE_ERROR = "email_032_code_error"
    const val EMAIL_EDIT_PAGE_CONFIRM_CHANGE_ADDRESS = "email_033_change_address_btn"
    const val EMAIL_EDIT_PAGE_CONFIRM_CLICK_SUPPORT_BUTTON = "email_034_support_btn"
    const val EMAIL_EDIT_PAGE_CONFIRM_SUCCESS_EVENT = "email_04_success"
    const val EMAIL_EDIT_PAGE_CONFIRM_SUBSCRIBE_TO_NEWS = "email_05_subscr_activate"
    const val EMAIL_EDIT_PAGE_CONFIRM_BLOCK_TIMER_SHOW = "email_051_subscr_timeout_error"
    /**
     * This is not an event name: the tracker uses it as a user-property key and sets it through
     * setUserProperties.
     */
    const val EMAIL_EDIT_PAGE_CONFIRM_SUBSCRIBE_TO_NEWS_LEAVE_PAGE_PROPERTY = "up_email_subscr"
}
