/*
 * Exception whose message is the name of the given type.
 */
package com.norlenor.android.norlenor.extention.dialog

class AppAlertDialogException (type: AppAlertDialogExceptionType): Exception(){
    override val message: String = type.name
}
