/*
 * Holds the parameter keys and values that the tracker puts into its analytics maps. Because the
 * object is internal, they are visible only within this module.
 */
package com.norlenor.android.norlenor.ui.registration.emailEdit.conformation.events

internal object EmailEditConfirmationParams {
    const val EMAIL_CONFIRM_EMAIL_KEY_ERROR_TYPE = "error_type"
    const val EMAIL_CONFIRM_EMAIL_KEY_TYPE = "type"
    const val EMAIL_CONFIRM_EMAIL_KEY_STATUS = "status"

    /**
     * The tracker puts the first pair under the "type" key and the second pair under "status".
     */
    const val EMAIL_EDIT_CHANGE_NO_ERROR_PARAM = "no error"
    const val EMAIL_EDIT_CHANGE_WITH_ERROR_PARAM = "with error"
    const val EMAIL_EDIT_CHANGE_SUBSCRIBED_PARAM = "subscribed"
    const val EMAIL_EDIT_CHANGE_NOT_SUBSCRIBED_PARAM = "not subscribed"
}
