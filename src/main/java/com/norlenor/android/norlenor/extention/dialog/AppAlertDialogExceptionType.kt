/*
 * Error kinds for dialog creation, holding only the unknown-type case.
 */
package com.norlenor.android.norlenor.extention.dialog

enum class AppAlertDialogExceptionType {
    CURRENT_TYPE_NOT_FOUND_EXCEPTION,
}
