/*
 * Dialog kinds for build; UNDEFINED maps to no dialog.
 */
package com.norlenor.android.norlenor.extention.dialog

enum class AppAlertDialogType {
    UNDEFINED,
    UPDATE_AVAILABLE,
    UPDATE_DOWNLOAD,
    LIVE_HELP_SEND_EMAIL,
    LIVE_HELP_IS_OPEN
}
