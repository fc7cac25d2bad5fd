package com.norlenor.android.norlenor.ui.registration.emailEdit.edit

/**
 * Bundle keys for passing the confirm-page arguments; sender and receiver must use the same
 * constant.
 */
const val EMAIL_CONFIRM_STATUS_TAG: String = "EMAIL_CONFIRM_STATUS_TAG"
const val EMAIL_CONFIRM_VALUE_TAG: String = "EMAIL_CONFIRM_VALUE_TAG"
